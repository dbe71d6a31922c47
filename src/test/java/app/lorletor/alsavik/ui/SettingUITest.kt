/*
 * Robolectric tests of the settings screen. They cover reaching it from the main screen's settings
 * icon, the cache size and clearing it, confirming and cancelling logout, and which screen or
 * system page each row opens. Every test runs after startBackend and reads views through the
 * activity's view binding. Cache files are written under the app's cacheDir before the screen
 * opens, so the size it reports has a known total.
 */
package app.lorletor.alsavik.ui

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.alsavik.pro.R
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.ui.activity.AccountSafeActivity
import com.alsavik.app.mvp.ui.activity.LanguageActivity
import com.alsavik.app.mvp.ui.activity.LoginForPhoneActivity
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.activity.UserFeedbackActivity
import com.alsavik.app.mvp.ui.activity.WebActivity
import config.Urls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.startBackend
import testsupport.waitFor
import tools.AccountManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingUITest {
    /**
     * ApplicationProvider casts to MyApplication here, so the test class fails at construction if
     * Robolectric runs any other application class.
     */
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        // Runs before each test; cancellingLogoutKeepsTheAccount expects an account to be saved by
        // the time its screen opens.
        startBackend()
    }

    /**
     * Writes a zero-filled file of the given size under cacheDir/nim/<type>, creating the folders
     * first.
     */
    private fun cacheFile(type: String, name: String, bytes: Int): File =
        File(app.cacheDir, "nim/$type/$name").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
        }

    /**
     * Launches the main screen, taps its settings icon and returns the intent that was started,
     * after checking that it targets SettingUI; the intent is captured inside onActivity and
     * returned after the scenario closes.
     */
    private fun openFromMain(): Intent {
        var intent: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.mViewBinding.ivSetting.performClick()
                // nextStartedActivity removes the intent it returns from Robolectric's record, so
                // a second read gives the next intent or null.
                intent = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(SettingUI::class.java.name, intent!!.component!!.className)
        return intent!!
    }

    @Test
    fun openedFromMainShowsCacheSizeClearsItAndLogsOutOnConfirm() {
        // 1536 + 512 bytes makes 2048, which is the 2.0 KB awaited below.
        val image = cacheFile("image", "a.jpg", 1536)
        val log = cacheFile("log", "b.log", 512)
        ActivityScenario.launch<SettingUI>(openFromMain()).use { scenario ->
            scenario.onActivity { ui ->
                val b = ui.mViewBinding
                assertEquals("a_c", ui.requireViewById<TextView>(R.id.tv_base_title).text.toString())
                assertEquals("1.0.0", b.tvVersion.text.toString())
                // waitFor polls because the size only appears some time after the screen is shown.
                waitFor { b.tvCacheSize.text.toString() == "2.0 KB" }

                // Clearing the cache deletes both files and brings the shown size back to 0 B.
                b.itemCache.performClick()
                waitFor { b.tvCacheSize.text.toString() == "0 B" }
                assertFalse(image.exists() || log.exists())

                // Logout first shows a confirm dialog whose ab5 text is checked before confirming.
                b.btnLogout.performClick()
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue(dialog.isShowing)
                assertEquals("a7w", dialog.requireViewById<TextView>(R.id.ab5).text.toString())
                // Tapping e3 confirms: once the looper has run, the saved account is gone, the
                // phone login screen has been started and the settings screen is finishing.
                dialog.requireViewById<TextView>(R.id.e3).performClick()
                // Runs the main-thread work that the confirm tap posted, so the checks below see
                // its effects.
                ShadowLooper.idleMainLooper()
                assertNull(AccountManager().getAccount())
                assertEquals(LoginForPhoneActivity::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
                assertTrue(ui.isFinishing)
            }
        }
    }

    @Test
    fun cancellingLogoutKeepsTheAccount() {
        // This test launches SettingUI directly, without going through the main screen.
        ActivityScenario.launch(SettingUI::class.java).use { scenario ->
            scenario.onActivity { ui ->
                ui.mViewBinding.btnLogout.performClick()
                val dialog = ShadowDialog.getLatestDialog()
                // The logout dialog keeps agr hidden; tapping dz closes the dialog without
                // touching the account.
                assertEquals(android.view.View.GONE, dialog.requireViewById<TextView>(R.id.agr).visibility)
                dialog.requireViewById<TextView>(R.id.dz).performClick()
                ShadowLooper.idleMainLooper()
                assertFalse(dialog.isShowing)
                assertNotNull(AccountManager().getAccount())
                // Null here means that cancelling started no screen.
                assertNull(shadowOf(ui).nextStartedActivity)
                assertFalse(ui.isFinishing)
            }
        }
    }

    @Test
    fun rowsOpenTheirScreensAndASecondQuickTapDoesNothing() {
        ActivityScenario.launch(SettingUI::class.java).use { scenario ->
            scenario.onActivity { ui ->
                val b = ui.mViewBinding
                val shadow = shadowOf(ui)
                // Taps the row twice with no time passing in between; exactly one intent must be
                // started, so the second read has to be null.
                fun open(row: android.view.View): Intent {
                    row.performClick()
                    row.performClick()
                    val started = shadow.nextStartedActivity
                    assertNull(shadow.nextStartedActivity)
                    return started
                }

                val agreement = open(b.itemAgreement)
                assertEquals(WebActivity::class.java.name, agreement.component!!.className)
                // The web rows pass the page address and a title through the url and title extras
                // of WebActivity.
                assertEquals(Urls.URL_AGREEMENT, agreement.getStringExtra("url"))
                assertEquals("aa8", agreement.getStringExtra("title"))
                val privacy = open(b.itemPrivacyPolicy)
                assertEquals(Urls.URL_PRIVACY, privacy.getStringExtra("url"))
                assertEquals("a9q", privacy.getStringExtra("title"))
                assertEquals(AccountSafeActivity::class.java.name, open(b.itemAccount).component!!.className)
                assertEquals(UserFeedbackActivity::class.java.name, open(b.itemContactUs).component!!.className)
                assertEquals(LanguageActivity::class.java.name, open(b.itemLanguage).component!!.className)

                // The privacy row opens the system app-details page for this package, named by a
                // package: URI.
                val appSettings = open(b.itemPrivacy)
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
                assertEquals("package:${ui.packageName}", appSettings.dataString)
                // The notifications row opens the system notification settings and passes the
                // package in EXTRA_APP_PACKAGE.
                val notifications = open(b.itemNotifications)
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
                assertEquals(ui.packageName, notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE))

                // The version row starts nothing.
                b.itemVersion.performClick()
                assertNull(shadow.nextStartedActivity)
            }
        }
    }
}
