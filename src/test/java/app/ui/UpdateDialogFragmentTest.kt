/*
 * Robolectric tests of the update dialog shown over the main screen. They cover a normal update
 * with notes, size and two buttons, a forced update with a single button, and an app that is
 * already on the latest version. Store links only open where a test has registered a fake viewer
 * activity with the package manager, so whether a tap starts anything depends on which addresses
 * that test registered.
 */
package app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import com.alsavik.app.mvp.bean.UpdateBean
import com.alsavik.app.mvp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateDialogFragmentTest {

    /**
     * Update data with fixed notes, version and size; latest and force select which case the
     * dialog takes.
     */
    private fun data(latest: Boolean = false, force: Boolean = false) = UpdateBean.DataBean().apply {
        this.latest = latest
        forceUpdate = force
        remark = "Faster chats"
        latestVersion = "2.0.0"
        fileSize = "12MB"
    }

    /** Lets an app on the device open [uri]. */
    private fun handles(activity: MainActivity, uri: String) {
        // A fake viewer activity registered for ACTION_VIEW on exactly this URI; addresses that
        // are not registered resolve to nothing.
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "viewer"
                name = "viewer.Page"
                applicationInfo = ApplicationInfo().apply { packageName = "viewer" }
            }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info)
    }

    /**
     * Shows the dialog, runs pending main-thread work so the fragment transaction commits, and
     * finds the fragment by its tag; null means it was not added or was already dismissed.
     */
    private fun shown(activity: MainActivity, data: UpdateBean.DataBean): UpdateDialogFragment? {
        UpdateDialogFragment.show(activity.supportFragmentManager, data)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") as UpdateDialogFragment?
    }

    @Test
    fun normalUpdateShowsNotesOpensTheStoreAndCancelCloses() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                handles(activity, "market://details?id=app.alsavik.pro")
                val fragment = shown(activity, data())!!
                val view = fragment.requireView()
                // In a normal update the two-button row is shown and the single tv_status button
                // is hidden.
                assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.layout_two).visibility)
                assertEquals(View.GONE, view.requireViewById<View>(R.id.tv_status).visibility)
                assertEquals("Faster chats", view.requireViewById<android.widget.TextView>(R.id.ab5).text.toString())
                // The tips line is e_ followed by the version and the file size, separated by
                // spaces.
                assertEquals("e_ 2.0.0 12MB", view.requireViewById<android.widget.TextView>(R.id.tv_tips).text.toString())
                val dialog = fragment.requireDialog()
                // The window is 448 dp wide, converted with the same rounding as
                // ContextUtils.dp2px, and touching outside does not cancel it.
                assertEquals((448 * activity.resources.displayMetrics.density + 0.5f).toInt(), dialog.window!!.attributes.width)
                assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)

                // Download opens the market link that this test made resolvable above.
                view.requireViewById<View>(R.id.tv_download).performClick()
                assertEquals("market://details?id=app.alsavik.pro", shadowOf(activity).nextStartedActivity.dataString)
                // Cancel dismisses the dialog; the fragment is gone once the looper has run.
                view.requireViewById<View>(R.id.tv_cancel).performClick()
                ShadowLooper.idleMainLooper()
                assertNull(activity.supportFragmentManager.findFragmentByTag("UpdateDialogFragment"))
            }
        }
    }

    @Test
    fun forcedUpdateShowsOnlyTheUpdateButtonWhichFallsBackToTheWebPage() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val view = shown(activity, data(force = true))!!.requireView()
                // A forced update hides the two-button row and shows only tv_status.
                assertEquals(View.GONE, view.requireViewById<View>(R.id.layout_two).visibility)
                val status = view.requireViewById<View>(R.id.tv_status)
                assertEquals(View.VISIBLE, status.visibility)

                // No app handles either store address yet, so the first tap starts nothing.
                status.performClick()
                assertNull(shadowOf(activity).nextStartedActivity)
                handles(activity, "https://play.google.com/store/apps/details?id=app.alsavik.pro")
                // Letting 600 ms pass keeps the second tap from counting as a quick repeat of the
                // first.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                status.performClick()
                // With the web page now resolvable, the button falls back to it.
                assertEquals("https://play.google.com/store/apps/details?id=app.alsavik.pro", shadowOf(activity).nextStartedActivity.dataString)
            }
        }
    }

    /**
     * When latest is set, the dialog is gone by the time the looper has run, so the tag lookup
     * finds nothing.
     */
    @Test
    fun latestVersionClosesAtOnce() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertNull(shown(activity, data(latest = true)))
            }
        }
    }
}
