/*
 * Checks the followed-users fragment. It covers rows bound from the stub backend, the footer's
 * no-more-data text when all results fit on one page, and a row tap that opens the user detail.
 * texts collects the text of every TextView under a view, depth first. The footer can therefore be
 * checked without knowing its inner layout.
 */
package com.alsavik.app.fm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.testing.FragmentScenario
import app.alsavik.pro.R
import app.recharge2.CuteIdUserAdapter
import app.ui.binding.MemberItemBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.ui.activity.UserDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.startBackend
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class FollowFmTest {

    /**
     * Recurses through view groups; views that are neither text views nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsFollowedUsersSaysNoMoreAndOpensUserOnTap() {
        startBackend()
        FragmentScenario.launchInContainer(FollowFm::class.java, null, R.style.AppTheme).onFragment { fm ->
            val adapter = fm.binding.recyclerView.adapter as CuteIdUserAdapter
            waitFor { adapter.data?.size == 3 }
            // waitFor only proves that the data arrived; idling again lets the RecyclerView lay
            // out row 2 before it is looked up.
            ShadowLooper.idleMainLooper()
            val row = (fm.binding.recyclerView.findViewHolderForAdapterPosition(2) as BaseBindingAdapter.ItemViewHolder).binding as MemberItemBinding
            assertEquals("Dan", row.tvNickname.text.toString())
            assertEquals("a70 880004", row.tvId.text.toString())

            // Three followed users fit one page: the footer says nothing more follows.
            val footer = (0 until fm.binding.smartRefreshLayout.childCount).map { fm.binding.smartRefreshLayout.getChildAt(it) }.first { it is ClassicsFooter }
            // The expected text is the refresh library's own string resource, so the check follows
            // whatever that resource holds.
            assertTrue(texts(footer).contains(fm.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)))

            row.root.performClick()
            val started = shadowOf(fm.requireActivity()).nextStartedActivity
            assertEquals(UserDetailActivity::class.java.name, started.component!!.className)
            // Row 2 is Dan, whose id is passed as a string extra.
            assertEquals("1004", started.getStringExtra("userId"))
        }
    }
}
