/*
 * Shows the sign-in reward dialog inside MainActivity and checks which of its three layouts
 * appears for a given day index. It also checks how the open and OK buttons move the dialog on and
 * what follows when it closes. show sets the notification setting on the shadow
 * NotificationManager before the dialog exists. Closing then either opens only the sign-in dialog
 * or also shows the permission prompt. Dialogs are found through the activity's fragment manager,
 * either by class simple name or by tag.
 */
package com.alsavik.app.dialog

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import com.alsavik.app.entity.RechargeSignInEntity
import com.alsavik.app.mvp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInRewardDialogTest {

    /**
     * Builds an entity with fixed award amounts of 100 for today and 200 for tomorrow; only the
     * day index and tomorrow's award type vary between tests.
     */
    private fun entity(day: Int, tomorrowType: Int = 1) = RechargeSignInEntity().apply {
        todayAwardAmount = 100
        tomorrowAwardAmount = 200
        tomorrowAwardType = tomorrowType
        todayIndex = day
    }

    private fun show(activity: MainActivity, entity: RechargeSignInEntity?, notificationsOn: Boolean): SignInRewardDialog {
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(notificationsOn)
        // A null entity leaves setSignInEntity uncalled, which the last test uses to check that
        // the dialog closes at once.
        val dialog = SignInRewardDialog().also { d -> entity?.let { d.setSignInEntity(it) } }
        dialog.show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun shownTags(activity: MainActivity) = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /**
     * Compares drawables by the resource id Robolectric records when each drawable was created,
     * not by pixels.
     */
    private fun image(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun firstDayOpensTheRewardThenShowsTomorrowAndOkOpensSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = show(activity, entity(0), notificationsOn = true).binding
                // Day index 0 picks style1, the first of the three layouts.
                assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(b.style1, b.style2, b.style3).map { it.visibility })

                b.btnOpen.performClick()
                // After the first open tap the image, the coin text and the button text all
                // change.
                assertEquals(R.mipmap.n5, image(b.image1))
                assertEquals("dp 5700", b.tvCoin1.text.toString())
                assertEquals("j", b.btnOpen.text.toString())
                // Advances the main looper 600 ms so that anything the dialog posts after the
                // first tap has run before the second tap.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                b.btnOpen.performClick()
                // The second tap moves to style2, whose texts carry today's 100 and tomorrow's
                // 200.
                assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.style1, b.style2).map { it.visibility })
                assertEquals("dr 100", b.tvTodayCoin.text.toString())
                assertEquals("dr 200", b.tvTomorrowCoin.text.toString())
                assertEquals("dt 200", b.tvStyle2Desc.text.toString())
                // Tomorrow's award type 1 gives image n6; type 2 in the next test gives gy.
                assertEquals(R.mipmap.n6, image(b.ivTomorrowType))

                b.btnOk2.performClick()
                ShadowLooper.idleMainLooper()
                // With notifications on, OK leaves only the sign-in dialog among fragments whose
                // names end in Dialog, so the reward dialog itself has gone.
                assertEquals(listOf("SignInDialog"), shownTags(activity).filter { it.endsWith("Dialog") })
            }
        }
    }

    @Test
    fun lastDayShowsStyle3AndWithNotificationsOffTheCloseShowsThePrompt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = show(activity, entity(6, tomorrowType = 2), notificationsOn = false).binding
                // Day index 6 picks style3.
                assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(b.style1, b.style2, b.style3).map { it.visibility })
                assertEquals("dr 100", b.tvStyle3Desc.text.toString())
                assertEquals(R.mipmap.gy, image(b.ivTomorrowType))

                b.btnOk3.performClick()
                ShadowLooper.idleMainLooper()
                // With notifications off, closing adds the permission prompt after the sign-in
                // dialog, in that order in the fragment manager.
                assertEquals(listOf("SignInDialog", "PermissionDialog"), shownTags(activity).filter { it.endsWith("Dialog") })
                val prompt = activity.supportFragmentManager.findFragmentByTag("PermissionDialog") as PermissionDialog
                prompt.binding.btnConfirm.performClick()
                ShadowLooper.idleMainLooper()
                val settings = shadowOf(activity).nextStartedActivity
                // Confirming the prompt opens the notification settings for this app's package and
                // dismisses the prompt.
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
                assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
                assertNull(activity.supportFragmentManager.findFragmentByTag("PermissionDialog"))
            }
        }
    }

    @Test
    fun otherDaysShowStyle2AndNoEntityClosesAtOnce() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = show(activity, entity(3), notificationsOn = true).binding
                // Day index 3, being neither 0 nor 6, picks style2 from the start.
                assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.style1, b.style2, b.style3).map { it.visibility })
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                show(activity, null, notificationsOn = false)
                // Without an entity the dialog removes itself at once. Because notifications are
                // off, the permission prompt is still shown.
                assertNull(activity.supportFragmentManager.findFragmentByTag("SignInRewardDialog"))
                assertNotNull(activity.supportFragmentManager.findFragmentByTag("PermissionDialog"))
            }
        }
    }
}
