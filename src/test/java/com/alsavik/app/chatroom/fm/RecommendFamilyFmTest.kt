/*
 * Checks the recommended-family list fragment against the stub backend. It covers how a family row
 * is bound, that join sends a request and toasts, that tapping a row opens the family detail, and
 * that load-more appends while a failed page toasts the server message. settle is the shared wait:
 * it advances the main looper in 50 ms steps until the list has the expected size and the refresh
 * layout is idle. Later clicks therefore never overlap a running refresh or load.
 */
package com.alsavik.app.chatroom.fm

import android.view.View
import androidx.fragment.app.testing.FragmentScenario
import app.alsavik.pro.R
import app.ui.binding.FamilyListItemBinding
import base.BaseBindingAdapter
import com.alsavik.app.chatroom.adapter.FamilyListAdapter
import com.alsavik.app.mvp.ui.activity.FamilyDetailActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.fail
import testsupport.latestToastText
import testsupport.startBackend
import testsupport.waitFor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecommendFamilyFmTest {


    private fun RecommendFamilyFm.adapter() = binding.recyclerView.adapter as FamilyListAdapter

    /** Runs the clock until the list holds [size] families and no refresh or load is under way. */
    private fun RecommendFamilyFm.settle(size: Int) = waitFor {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        adapter().data?.size == size && binding.srl.state == RefreshState.None
    }

    /**
     * Idles before the lookup so the row is bound; a position that has not been laid out makes the
     * cast fail.
     */
    private fun RecommendFamilyFm.row(position: Int): FamilyListItemBinding {
        ShadowLooper.idleMainLooper()
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as BaseBindingAdapter.ItemViewHolder
        return holder.binding as FamilyListItemBinding
    }

    private fun launch() = FragmentScenario.launchInContainer(RecommendFamilyFm::class.java, null, R.style.AppTheme)

    @Test
    fun showsFamiliesSendsJoinAndOpensFamilyOnTap() {
        startBackend()
        launch().onFragment { fm ->
            fm.settle(10)
            val first = fm.row(0)
            assertEquals("Family 1", first.tvFamilyName.text.toString())
            assertEquals("11", first.tvFamilyMemberCount.text.toString())
            assertEquals("2", first.tvLevel.text.toString())
            assertEquals("Intro of family 1", first.tvIntro.text.toString())
            assertEquals("Type 1", first.tvType.text.toString())
            assertEquals(View.VISIBLE, first.tvJoin.visibility)
            // Family 3 has no intro and no type; family 4 is not one the user may join (role 2).
            assertEquals(View.GONE, fm.row(2).tvIntro.visibility)
            assertEquals(View.GONE, fm.row(2).tvType.visibility)
            assertEquals(View.GONE, fm.row(3).tvJoin.visibility)

            // The join tap must toast and start no activity, which the null check below confirms;
            // only a row tap navigates.
            first.tvJoin.performClick()
            waitFor { latestToastText() == fm.getString(R.string.family_join_sent) }
            assertEquals(null, shadowOf(fm.requireActivity()).nextStartedActivity)

            fm.row(1).root.performClick()
            val started = shadowOf(fm.requireActivity()).nextStartedActivity
            assertEquals(FamilyDetailActivity::class.java.name, started.component!!.className)
            // Row 1 opens family 502, passed as a long extra; the 0 is only the default used when
            // the extra is missing.
            assertEquals(502L, started.getLongExtra("familyId", 0))
        }
    }

    @Test
    fun loadMoreAppendsSecondJoinIsRefusedAndFailedPageToasts() {
        val backend = startBackend()
        launch().onFragment { fm ->
            fm.settle(10)
            fm.binding.srl.autoLoadMore()
            // Load-more brings the total to 12, so 2 more families follow the first 10. Index 10
            // is the first family appended.
            fm.settle(12)
            assertEquals("Family 11", fm.adapter().data!![10].name)

            fm.row(0).tvJoin.performClick()
            waitFor { latestToastText() == fm.getString(R.string.family_join_sent) }
            // A second join for the same family is refused, and the refusal message becomes the
            // toast.
            fm.row(0).tvJoin.performClick()
            waitFor { latestToastText() == "You have already asked to join this family" }

            // The page route is made to fail only after two pages have loaded. Only the next
            // load-more sees the failure, and its message becomes the toast.
            backend.route("GET", "/vchat/v1/user/family/page") { fail("families unavailable") }
            fm.binding.srl.autoLoadMore()
            waitFor { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); latestToastText() == "families unavailable" }
        }
    }
}
