/*
 * Robolectric tests of the withdrawal history list against the in-process stub backend. They cover
 * opening it from the wallet icon, paging 20 rows at a time, pull to refresh, filtering through
 * the start and end date pickers, and the empty view. The screen loads asynchronously and animates
 * its refresh layout, so every check goes through advanceUntil: it steps the main looper's clock
 * until the list holds the expected count and the layout is at rest. The expected first row is
 * taken from the backend's own WalletRoutes records.
 */
package com.alsavik.app.chatroom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import app.ui.binding.WalletItemBinding
import app.ui.binding.WithdrawalHistoryBinding
import base.BaseBindingAdapter
import com.alsavik.app.chatroom.adapter.WithdrawalListAdapter
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.SIGNED_IN_USER_ID
import stub.backend.StubBackend
import stub.backend.WalletRoutes
import testsupport.startBackend
import testsupport.waitFor
import tools.AccountManager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WithdrawalHistoryActivityTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // The backend is kept so tests can read its records.
        backend = startBackend()
    }

    @Test
    fun walletOpensHistoryThatLoadsMoreAndReloadsAPickedRange() {
        // The scenario's result is the started intent, captured inside onActivity.
        val intent = ActivityScenario.launch(MainActivity::class.java).use { main ->
            var started: Intent? = null
            main.onActivity {
                it.mViewBinding.ivWallet.performClick()
                started = shadowOf(it).nextStartedActivity
            }
            started!!
        }
        assertEquals(WithdrawalHistoryActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<WithdrawalHistoryActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val b = activity.mViewBinding
                // The first page holds 20 rows.
                advanceUntil { loaded(b, 20) }
                // The first row must be the signed-in user's newest record, which means the list
                // is ordered newest first.
                val newest = backend.group<WalletRoutes>().records.filter { it.userId == SIGNED_IN_USER_ID }.maxBy { it.createdAt }
                val row = (b.rv.findViewHolderForAdapterPosition(0) as BaseBindingAdapter.ItemViewHolder).binding as WalletItemBinding
                assertEquals(newest.txName, row.tvWalletTitle.text.toString())
                assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(newest.createdAt), row.tvWalletTime.text.toString())
                // The amount gets + for txGroup 1 and - for any other group.
                assertEquals((if (newest.txGroup == 1) "+" else "-") + newest.amount, row.tvWalletAmount.text.toString())
                // reviewStatus -1, 0 or 1 picks ah8, ah7 or ah6 once 1 is added to it; for
                // example, a status of 1 gives index 2, which is ah6.
                assertEquals(activity.getString(listOf(R.string.ah8, R.string.ah7, R.string.ah6)[newest.reviewStatus + 1]), row.tvWalletDesc.text.toString())

                // Loading more appends the next 20 rows, making 40.
                b.srl.autoLoadMore()
                advanceUntil { loaded(b, 40) }

                // One day 20 days back: the start picker, then the end picker, reload that range.
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -20) }
                val dayText = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
                pick(b.tvStartDate, day)
                // A new start date reloads from the first page, giving 20 rows; setting the end to
                // the same day then narrows the list to 2 rows.
                advanceUntil { b.tvStartDate.text.toString() == dayText && loaded(b, 20) }
                pick(b.tvEndDate, day)
                advanceUntil { b.tvEndDate.text.toString() == dayText && loaded(b, 2) }
            }
        }
    }

    @Test
    fun pullToRefreshStartsAgainFromTheFirstPage() {
        ActivityScenario.launch(WithdrawalHistoryActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = activity.mViewBinding
                advanceUntil { loaded(b, 20) }
                // The first page's names, compared again after loading more and after refreshing.
                val firstPage = names(b)
                b.srl.autoLoadMore()
                advanceUntil { loaded(b, 40) }
                assertEquals(firstPage, names(b).take(20))
                // All 40 names differ, so the second page repeats nothing from the first.
                assertEquals(40, names(b).distinct().size)
                // Refreshing goes back to page one, leaving the same first 20 rows rather than 40.
                b.srl.autoRefresh()
                advanceUntil { loaded(b, 20) }
                assertEquals(firstPage, names(b))
            }
        }
    }

    @Test
    fun pickersKeepTheRangeInOrderAndAnEmptyRangeShowsTheEmptyView() {
        // User 1002 has records only from 35 to 40 days ago, before any range starting this month.
        AccountManager().saveAccount(UserBean().apply { id = 1002 })
        // The screen opens with account 1002 saved, so its default range returns no rows.
        ActivityScenario.launch(WithdrawalHistoryActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val b = activity.mViewBinding
                // With no rows, the RecyclerView holds a single TextView child, the empty view.
                advanceUntil { loaded(b, 0) && b.rv.childCount == 1 }
                assertEquals(activity.getString(R.string.empty_list), (b.rv.getChildAt(0) as TextView).text.toString())

                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The start picker allows dates from 30 days back up to the current end date.
                val thirtyDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -30) }
                b.tvStartDate.performClick()
                var picker = datePicker()
                assertEquals(format.format(thirtyDaysAgo.time), format.format(picker.minDate))
                assertEquals(b.tvEndDate.text.toString(), format.format(picker.maxDate))
                ShadowDialog.getLatestDialog().dismiss()

                // The end picker allows dates from the current start date up to today, so the
                // start can never pass the end.
                b.tvEndDate.performClick()
                picker = datePicker()
                assertEquals(b.tvStartDate.text.toString(), format.format(picker.minDate))
                assertEquals(format.format(System.currentTimeMillis()), format.format(picker.maxDate))
            }
        }
    }

    /** [count] rows are shown and the refresh layout is at rest, ready for the next pull. */
    private fun loaded(b: WithdrawalHistoryBinding, count: Int): Boolean =
        (b.rv.adapter as BaseBindingAdapter<*, *>).data?.size == count && b.srl.state == RefreshState.None

    /**
     * The adapter's rows as txName values, in display order.
     */
    private fun names(b: WithdrawalHistoryBinding) = (b.rv.adapter as WithdrawalListAdapter).data.map { it.txName }

    /** Runs the main looper, letting time pass for the refresh layout's animations, until [condition] holds. */
    private fun advanceUntil(condition: () -> Boolean) = waitFor {
        // Each step moves the paused clock forward 50 ms and runs whatever has become due, then
        // evaluates the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Opens the field's date dialog, sets the day, and taps the positive button,
     * android.R.id.button1, to confirm it.
     */
    private fun pick(field: TextView, day: Calendar) {
        field.performClick()
        // Calendar's zero-based MONTH matches what DatePicker.updateDate expects.
        datePicker().updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
    }

    /**
     * Searches the latest dialog's window depth first for its DatePicker; the !! fails the test if
     * there is none.
     */
    private fun datePicker(): DatePicker = find(ShadowDialog.getLatestDialog().window!!.decorView)!!

    /**
     * Returns the view itself if it is a DatePicker, otherwise the first match among its children,
     * or null.
     */
    private fun find(view: View): DatePicker? = view as? DatePicker
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
