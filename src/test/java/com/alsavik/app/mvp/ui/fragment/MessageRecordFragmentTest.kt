/*
 * Exercises MessageRecordFragment's conversation list against the IM SDK's local message service,
 * which setUp fetches after starting the stub backend. receive() stores an incoming one-to-one
 * message stamped some minutes after a base time, so the minute argument fixes each conversation's
 * order. ids() reads contact ids from the MessageAdapter's data, while views are reached through
 * the RecyclerView. Tests cover ordering within the pinned and unpinned bands, reaction to new
 * messages and pin events, paging, deletion, the empty view and the server-fed active-user strip.
 */
package com.alsavik.app.mvp.ui.fragment

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.testing.FragmentScenario
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import com.alsavik.app.mvp.ui.activity.InteractiveMessageActivity
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.adapter.MessageAdapter
import com.alsavik.app.net.ApiClient
import com.base.common.util.event.Event
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.LocalMsgService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.latestToastText
import testsupport.startBackend
import testsupport.waitFor
import com.base.common.util.event.EventBusUtils

@RunWith(RobolectricTestRunner::class)
class MessageRecordFragmentTest {
    /**
     * Fixed once per test instance, one day (86,400,000 ms) before construction; receive(id, 3)
     * stamps start + 180,000 ms.
     */
    private val start = System.currentTimeMillis() - 86_400_000
    private lateinit var nim: LocalMsgService

    @Before
    fun setUp() {
        startBackend()
        nim = NIMClient.getService(MsgService::class.java) as LocalMsgService
    }

    /**
     * The Long literal makes minute * 60_000L a Long before the addition.
     */
    private fun receive(id: String, minute: Int) = nim.receiveMessage(id, P2P, "hello from $id", start + minute * 60_000L)

    /**
     * Position 0 of this list is a header, so conversation rows start at adapter position 1 while
     * ids() index from 0.
     */
    private fun list(fragment: MessageRecordFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.a3j)!!

    private fun ids(fragment: MessageRecordFragment) = (list(fragment).adapter as MessageAdapter).data.map { it.contactId }

    private fun launch(): FragmentScenario<MessageRecordFragment> =
        FragmentScenario.launchInContainer(MessageRecordFragment::class.java, null, R.style.AppTheme)


    @Test
    fun tabMessagePageListsPinsAndDeletesConversations() {
        receive("eve1002", 1); receive("eve1003", 2); receive("eve1004", 3)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MessageRecordFragment>().single()
                waitFor { ids(fragment).size == 3 }
                // Newest first: minutes 3, 2, 1.
                assertEquals(listOf("eve1004", "eve1003", "eve1002"), ids(fragment))
                val rv = list(fragment)
                assertEquals("eve1004", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.a7a)!!.text)

                // header: active users from the server, and the entry to the interactive messages
                waitFor { rv.findViewById<LinearLayout>(R.id.sj)!!.childCount > 0 }
                // The strip holds one view per active user returned by the stub backend, in its
                // order.
                val strip = rv.findViewById<LinearLayout>(R.id.sj)!!
                assertEquals(listOf("Ben", "Eve", "Chloe"), (0 until strip.childCount).map { strip.getChildAt(it).findViewById<TextView>(R.id.a69)!!.text.toString() })
                // The first child of t0 starts InteractiveMessageActivity with selectPage 1.
                rv.findViewById<LinearLayout>(R.id.t0)!!.getChildAt(0).performClick()
                val entry = shadowOf(activity).nextStartedActivity
                assertEquals(InteractiveMessageActivity::class.java.name, entry.component!!.className)
                assertEquals(1, entry.getIntExtra("selectPage", 0))

                // an incoming message moves its contact to the top
                receive("eve1002", 4)
                waitFor { ids(fragment).first() == "eve1002" }
                // A minute-4 message lifts eve1002 above eve1004 (minute 3) and eve1003 (minute
                // 2).
                assertEquals(listOf("eve1002", "eve1004", "eve1003"), ids(fragment))

                // pin, then a newer message of an unpinned contact stays below the pinned one
                EventBusUtils.post(Event("recent_top", "eve1003"))
                waitFor { ids(fragment).first() == "eve1003" }
                assertEquals("a_w", latestToastText())
                // eve1004's minute-5 message is the newest, yet it lands at index 1, under the
                // pinned eve1003.
                receive("eve1004", 5)
                waitFor { ids(fragment)[1] == "eve1004" }
                assertEquals(listOf("eve1003", "eve1004", "eve1002"), ids(fragment))

                // unpin puts it back in time order
                EventBusUtils.post(Event("recent_top_cancel", "eve1003"))
                // Once unpinned, eve1003's minute-2 message is the oldest, so it falls to the end.
                waitFor { ids(fragment).last() == "eve1003" }
                assertEquals("a92", latestToastText())

                // a row opens the chat with its contact
                rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                assertEquals("eve1004", shadowOf(activity).nextStartedActivity.getStringExtra("imUsername"))

                // long press, delete: gone from the list and from the SDK's store, pin and all
                EventBusUtils.post(Event("recent_top", "eve1002"))
                waitFor { ids(fragment).first() == "eve1002" }
                // Row 1 is the freshly pinned eve1002; the dialog's first item deletes it.
                rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
                shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
                waitFor { ids(fragment) == listOf("eve1004", "eve1003") }
                // The delete also removes the conversation from the SDK's recent contacts and
                // clears its pin.
                assertEquals(null, nim.queryRecentContact("eve1002", P2P))
                assertTrue(!nim.isStickTopSession("eve1002", P2P))
            }
        }
    }

    @Test
    fun incomingMessagesKeepThePinnedAndUnpinnedBands() {
        receive("a", 1); receive("b", 2); receive("c", 3); receive("d", 4)
        // Pins a and b, so they lead the list, newest first, ahead of d and c.
        nim.addStickTopSession("a", P2P, null); nim.addStickTopSession("b", P2P, null)
        launch().onFragment { fragment ->
            waitFor { ids(fragment).size == 4 }
            assertEquals(listOf("b", "a", "d", "c"), ids(fragment))
            receive("c", 5) // unpinned, newer: top of the unpinned band
            waitFor { ids(fragment)[2] == "c" }
            receive("a", 6) // pinned, newer than the top: first
            waitFor { ids(fragment)[0] == "a" }
            receive("b", 0) // pinned, older than the top: updated where it is
            receive("e", 7) // new, unpinned: top of the unpinned band
            waitFor { ids(fragment).size == 5 }
            nim.addStickTopSession("f", P2P, null)
            receive("f", 8) // new, pinned: first
            waitFor { ids(fragment).size == 6 }
            // Pinned f, a and b come first, then unpinned e, c and d; b's minute-0 message leaves
            // it in place because it is older than the top pinned entry.
            assertEquals(listOf("f", "a", "b", "e", "c", "d"), ids(fragment))
            // Index 2 is b, which received two messages, at minutes 2 and 0, both unread.
            assertEquals(2, (list(fragment).adapter as MessageAdapter).data[2].unreadCount)
        }
    }

    @Test
    fun loadMoreContinuesFromTheLastContactWithoutPinnedDuplicates() {
        (1..130).forEach { receive("eve$it", it) }
        // eve5 is pinned although its message is among the oldest.
        nim.addStickTopSession("eve5", P2P, null)
        launch().onFragment { fragment ->
            waitFor { ids(fragment).size == 101 }
            val rv = list(fragment)
            // Scrolling to the last row loads the remaining conversations; the result must list
            // eve5 once at the top and then the other 129 newest first, so the next page repeats
            // no pinned contact.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            waitFor { ids(fragment).size == 130 }
            assertEquals(listOf("eve5") + (130 downTo 1).filter { it != 5 }.map { "eve$it" }, ids(fragment))
        }
    }

    @Test
    fun deletingTheLastConversationShowsTheEmptyView() {
        receive("eve1002", 1)
        launch().onFragment { fragment ->
            waitFor { ids(fragment).size == 1 }
            val rv = list(fragment)
            rv.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
            waitFor { ids(fragment).isEmpty() }
            // With no conversations, adapter position 1 holds the empty view.
            val empty = rv.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
            assertEquals("No conversations yet", (empty.getChildAt(0) as TextView).text)
        }
    }

    @Test
    fun activeUserStripHidesWhenTheServerCannotBeReached() {
        // The request goes to port 9 on the loopback address and fails, so the mn strip must hide
        // and sj must stay empty.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:9")
        launch().onFragment { fragment ->
            val strip = list(fragment).findViewById<View>(R.id.mn)!!
            waitFor { strip.visibility == View.GONE }
            assertEquals(0, list(fragment).findViewById<LinearLayout>(R.id.sj)!!.childCount)
        }
    }
}
