/*
 * Shows AwardDialog over MainActivity through show(). That helper first sets the shadow
 * notification manager's enabled flag, then builds the dialog with a title, award type and text
 * and idles the main looper. The tests check the bound views and what btnConfirm does. With
 * notifications on, it closes and leaves no PermissionDialog. With them off, it removes the dialog
 * and replaces an already shown PermissionDialog with a fresh one.
 */
package com.alsavik.app.mvp.view.dialog

import android.app.NotificationManager
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import com.alsavik.app.dialog.PermissionDialog
import com.alsavik.app.mvp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    private fun show(activity: MainActivity, type: Int, notificationsOn: Boolean): AwardDialog {
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(notificationsOn)
        val dialog = AwardDialog().setTitle("Daily bonus").setAwardType(type).setAwardText("+50 coins")
        dialog.show(activity.supportFragmentManager)
        // Idling runs the pending fragment transaction, so the dialog's binding exists when it is
        // returned.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun showsTitleImageAndTextAndConfirmCloses() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = show(activity, type = 1, notificationsOn = true).binding
                assertEquals("Daily bonus", b.tvTitle.text.toString())
                // Award type 1 shows mipmap nw, and type 2 below shows nx.
                assertEquals(R.mipmap.nw, shadowOf(b.ivAward.drawable).createdFromResId)
                assertEquals("+50 coins", b.tvAward.text.toString())

                b.btnConfirm.performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialog || it is PermissionDialog })
            }
        }
    }

    @Test
    fun withNotificationsOffConfirmReplacesTheShownPrompt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val fm = activity.supportFragmentManager
                val old = PermissionDialog().also { it.show(fm) }
                val b = show(activity, type = 2, notificationsOn = false).binding
                assertEquals(R.mipmap.nx, shadowOf(b.ivAward.drawable).createdFromResId)

                b.btnConfirm.performClick()
                ShadowLooper.idleMainLooper()
                // The old prompt is removed, the dialog is gone by its tag, and exactly one
                // PermissionDialog remains, a new instance.
                assertFalse(old.isAdded)
                assertNull(fm.findFragmentByTag("AwardDialog"))
                val prompts = fm.fragments.filterIsInstance<PermissionDialog>()
                assertEquals(1, prompts.size)
                assertNotSame(old, prompts[0])
            }
        }
    }
}
