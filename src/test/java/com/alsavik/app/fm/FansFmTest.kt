/*
 * Checks the fans list fragment against the stub backend: the first page, load-more, a row tap
 * that opens the user detail, and a reload each time the fragment resumes. The second test shows
 * the fragment again by moving the scenario to STARTED and back to RESUMED. It then makes the fans
 * route fail, to check that the list is kept and the server message is toasted.
 */
package com.alsavik.app.fm

import androidx.fragment.app.testing.FragmentScenario
import androidx.lifecycle.Lifecycle
import app.alsavik.pro.R
import app.recharge2.CuteIdUserAdapter
import app.ui.binding.MemberItemBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.ui.activity.UserDetailActivity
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
class FansFmTest {

    /** ToastUtils shows its text in a view of its own. */

    private fun FansFm.adapter() = binding.recyclerView.adapter as CuteIdUserAdapter

    /**
     * Idles so rows are laid out before the lookup; a position not laid out gives a null holder
     * and the cast fails.
     */
    private fun FansFm.row(position: Int): MemberItemBinding {
        ShadowLooper.idleMainLooper()
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as BaseBindingAdapter.ItemViewHolder
        return holder.binding as MemberItemBinding
    }

    @Test
    fun showsFansLoadsMoreAndOpensUserOnTap() {
        startBackend()
        FragmentScenario.launchInContainer(FansFm::class.java, null, R.style.AppTheme).onFragment { fm ->
            waitFor { fm.adapter().data?.size == 5 }
            assertEquals("Ben", fm.row(0).tvNickname.text.toString())
            assertEquals("a70 880002", fm.row(0).tvId.text.toString())

            fm.binding.smartRefreshLayout.autoLoadMore()
            // Each poll idles the looper 50 ms so the load-more and its response can finish.
            waitFor { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); fm.adapter().data?.size == 7 }
            assertEquals(listOf("Ben", "Chloe", "Dan", "Eve", "Finn", "Gia", "Hugo"), fm.adapter().data!!.map { it.nickname })

            fm.row(1).root.performClick()
            val started = shadowOf(fm.requireActivity()).nextStartedActivity
            assertEquals(UserDetailActivity::class.java.name, started.component!!.className)
            // Row 1 is Chloe, and her id goes to the detail activity as a string extra.
            assertEquals("1003", started.getStringExtra("userId"))
        }
    }

    @Test
    fun showingAgainReloadsFromStartAndFailureKeepsListAndToasts() {
        val backend = startBackend()
        val scenario = FragmentScenario.launchInContainer(FansFm::class.java, null, R.style.AppTheme)
        scenario.onFragment { fm ->
            waitFor { fm.adapter().data?.size == 5 }
            fm.binding.smartRefreshLayout.autoLoadMore()
            waitFor { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); fm.adapter().data?.size == 7 }
        }
        // Shown again: the first page replaces the list.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        scenario.onFragment { fm -> waitFor { fm.adapter().data?.size == 5 } }

        backend.route("GET", "/app/v1/user/follow/fansList") { fail("server busy") }
        // Resuming again starts the reload, this time against the failing route.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        scenario.onFragment { fm ->
            waitFor { latestToastText() == "server busy" }
            // The failed reload leaves the last successful 5 rows in place.
            assertEquals(5, fm.adapter().data!!.size)
        }
    }
}
