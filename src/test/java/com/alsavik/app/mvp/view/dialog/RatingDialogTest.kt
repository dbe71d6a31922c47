/*
 * Tests RatingDialog over MainActivity. Tapping a star fills it and every star before it and
 * updates the title, and btnOK or btnCancel then decides what is stored, reported and submitted.
 * prefs reads rating_count from the app's preferences file. reportedRatings collects the
 * app_rating events the stub backend received, as "userId:rating" strings. The tests show that OK
 * with five stars stores 4, calls the submit listener once, closes and reports 5, that OK with
 * fewer or no stars stores 4 without submitting, and that cancel stores nothing.
 */
package com.alsavik.app.mvp.view.dialog

import android.widget.ImageView
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.blankj.utilcode.util.SPUtils
import config.SpConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.EventRoutes
import stub.backend.StubBackend
import testsupport.startBackend
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private lateinit var backend: StubBackend
    private val prefs get() = SPUtils.getInstance(SpConfig.spName())

    @Before
    fun start() {
        backend = startBackend()
    }

    /** The ratings the backend received, as "userId:rating". */
    private fun reportedRatings(): List<String> = EventRoutes.current!!.events.filter { it["key"] == "app_rating" }
        .map { "${it["userId"]}:${(it["params"] as Map<*, *>)["rating"]}" }

    private fun stars(dialog: RatingDialog): List<Int> = with(dialog.mViewBinding) {
        // Returns each star's drawable resource id; mz marks a filled star and my an empty one.
        listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5).map { star: ImageView -> shadowOf(star.drawable).createdFromResId }
    }

    @Test
    fun starsFillUpToTheTappedOneAndOkWithFiveStarsStoresReportsSubmitsAndCloses() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                var submitted = 0
                val dialog = RatingDialog(activity).setSubmitListener { submitted++ }
                dialog.show()
                ShadowLooper.idleMainLooper()
                val b = dialog.mViewBinding

                // Star 3 fills stars 1 to 3 and sets the title "dk"; star 5 fills all five and
                // sets "dj".
                b.ivStar3.performClick()
                assertEquals(listOf(R.mipmap.mz, R.mipmap.mz, R.mipmap.mz, R.mipmap.my, R.mipmap.my), stars(dialog))
                assertEquals("dk", b.tvTitle.text.toString())
                b.ivStar5.performClick()
                assertEquals(List(5) { R.mipmap.mz }, stars(dialog))
                assertEquals("dj", b.tvTitle.text.toString())

                b.btnOK.performClick()
                assertEquals(4, prefs.getInt("rating_count", -1))
                assertEquals(1, submitted)
                assertFalse(dialog.isShowing)
                waitFor { reportedRatings() == listOf("1001:5") }
            }
        }
    }

    @Test
    fun okBelowFiveStarsDoesNotSubmitAndOnlyAPickedRatingIsReported() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                var submitted = 0
                val cancelled = RatingDialog(activity).apply { show() }
                cancelled.mViewBinding.btnCancel.performClick()
                assertFalse(cancelled.isShowing)
                // Cancel stores nothing, so the read falls back to the -1 default.
                assertEquals(-1, prefs.getInt("rating_count", -1))

                val unpicked = RatingDialog(activity).setSubmitListener { submitted++ }.apply { show() }
                // OK with no star picked still stores 4 and closes, but reports nothing.
                unpicked.mViewBinding.btnOK.performClick()
                assertEquals(4, prefs.getInt("rating_count", -1))
                assertFalse(unpicked.isShowing)

                val four = RatingDialog(activity).setSubmitListener { submitted++ }.apply { show() }
                four.mViewBinding.ivStar4.performClick()
                four.mViewBinding.btnOK.performClick()
                assertFalse(four.isShowing)
                // Neither the unpicked OK nor the four-star OK calls the listener, and only the
                // four-star one is reported.
                assertEquals(0, submitted)
                waitFor { reportedRatings() == listOf("1001:4") }
            }
        }
    }
}
