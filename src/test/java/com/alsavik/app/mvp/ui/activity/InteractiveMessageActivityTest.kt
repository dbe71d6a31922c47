/*
 * Drives the interactive message activity, whose pager holds two pages. Each page is a fragment
 * whose type argument matches one of two strings. The tests check lazy loading, cursor paging,
 * refresh, row taps, translation and failure views. open launches the activity with the selectPage
 * extra and keeps it; list finds a page's RecyclerView through its fragment argument, and the
 * RecyclerView extensions read adapter data, row texts, the translate control and the empty view.
 * Tests break the network by pointing the alsavik.api.server system property at an unreachable
 * address, and tearDown puts the stub address back after closing the scenario.
 */
package com.alsavik.app.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import app.alsavik.pro.R
import com.alsavik.app.mvp.ui.adapter.IteractionIteraAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.StubBackend
import stub.backend.ok
import testsupport.hold
import testsupport.startBackend
import testsupport.uncaughtDuring
import testsupport.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InteractiveMessageActivityTest {
    /**
     * Started fresh before each test; its url is what tearDown writes back to the system property.
     */
    private lateinit var backend: StubBackend
    /**
     * Set only by open, so every test must call open before tearDown runs.
     */
    private lateinit var scenario: ActivityScenario<InteractiveMessageActivity>
    private lateinit var activity: InteractiveMessageActivity

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        scenario.close()
        // A system property outlives the test, so this restores the server address for the tests
        // that follow.
        System.setProperty("alsavik.api.server", backend.url)
    }

    private fun open(selectPage: Int) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), InteractiveMessageActivity::class.java).putExtra("selectPage", selectPage)
        scenario = ActivityScenario.launch(intent)
        scenario.onActivity { activity = it }
    }

    /** The list of the page showing messages of the type named by [typeText]. */
    private fun list(typeText: Int): RecyclerView {
        // Matches the fragment whose type_interactive_message argument equals the string for
        // typeText; first throws if that page has not been created.
        val fragment = activity.supportFragmentManager.fragments.first { it.arguments?.getString("type_interactive_message") == activity.getString(typeText) }
        return fragment.requireView().findViewById(R.id.a3j)!!
    }

    private fun RecyclerView.contents() = (adapter as IteractionIteraAdapter).data.map { it.content }

    /**
     * Throws if the row at position is not laid out or has no TextView with that id.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    /** The translate control of the row at [position]. */
    private fun RecyclerView.toggle(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.ah2)!!

    /** The text of the empty view, or null when rows show. */
    private fun RecyclerView.emptyText(): String? = if ((adapter as IteractionIteraAdapter).emptyViewCount == 0) null
        else (findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }

    private fun scrollToEnd(list: RecyclerView) {
        // Scrolling to the last item and idling brings the list to its end, which asks for the
        // next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun selectedPageLoadsOnShowPagesToTheEndAndTheOtherLoadsWhenShown() {
        open(selectPage = 1)
        val comments = list(R.string.a89)
        // The selected page loads as soon as it shows: 10 messages make its first page.
        waitFor { comments.contents().size == 10 }
        assertEquals((1..10).map { "Message 3-$it" }, comments.contents())
        assertEquals("Ben", comments.rowText(0, R.id.tv_interactive_nickname))
        assertEquals("Message 3-1", comments.rowText(0, R.id.aef))
        val likes = list(R.string.a88)
        // The other page has not been shown yet, so it still shows its loading empty view.
        assertEquals("Loading…", likes.emptyText())

        scrollToEnd(comments)
        // Reaching the end loads the rest: 3 more make 13.
        waitFor { comments.contents().size == 13 }
        assertEquals("Message 3-13", comments.contents().last())
        // Also waits on itemCount, so that no extra row such as a footer is counted once the page
        // has loaded.
        waitFor { comments.adapter!!.itemCount == 13 }

        activity.findViewById<ViewPager>(R.id.vp_interactive)!!.currentItem = 0
        // Shown for the first time, this page loads its 8 messages, and itemCount of 8 shows no
        // other row is counted.
        waitFor { likes.contents().size == 8 }
        assertEquals("Message 1-1", likes.contents().first())
        assertEquals(8, likes.adapter!!.itemCount)
    }

    @Test
    fun refreshClearsTheCursorAndReplacesTheList() {
        open(selectPage = 1)
        val comments = list(R.string.a89)
        waitFor { comments.contents().size == 10 }
        scrollToEnd(comments)
        waitFor { comments.contents().size == 13 }
        // Whatever crashes the block reports come back as a list, which must stay empty.
        val crashes = uncaughtDuring {
            // The last row's translation is answered only after the refresh has left 10 rows.
            val release = backend.hold("POST", "/app/v1/data/translate", ok(mapOf("text" to "late")))
            comments.scrollToPosition(12)
            shadowOf(Looper.getMainLooper()).idle()
            // Row 12 exists only before the refresh, and its translate request is now pending.
            comments.toggle(12).performClick()

            comments.scrollToPosition(0)
            shadowOf(Looper.getMainLooper()).idle()
            (comments.parent as SmartRefreshLayout).autoRefresh()
            // Polls in 50 ms steps until the refresh has replaced the 13 rows with the first 10.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); comments.contents().size == 10 }
            assertEquals("Message 3-1", comments.contents().first())
            release()
            // A translation asked for now comes after the held one, which must change nothing.
            comments.toggle(0).performClick()
            waitFor { comments.rowText(0, R.id.aef) == "late" }
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The rows are still the first 10 messages after the held answer has been released.
        assertEquals((1..10).map { "Message 3-$it" }, comments.contents())
    }

    @Test
    fun tapsOpenTheUserTheChatOrElseTheEveIdAndTheRelatedPost() {
        open(selectPage = 1)
        val comments = list(R.string.a89)
        waitFor { comments.contents().size == 10 }
        val row = comments.findViewHolderForAdapterPosition(0)!!.itemView
        // Clicks a view in row 0 and returns the next started intent, so each call uses up one
        // started activity.
        val started = { id: Int -> row.findViewById<View>(id)!!.performClick(); shadowOf(activity).nextStartedActivity }

        assertEquals("1002", started(R.id.hd).getStringExtra("userId"))
        // The chat opens with eve1002, the row user's imUsername.
        assertEquals("eve1002", started(R.id.a4_).getStringExtra("imUsername"))
        (comments.adapter as IteractionIteraAdapter).data[0].users!![0].imUsername = ""
        // With that field blanked the chat still gets eve1002, so the value comes from somewhere
        // other than imUsername.
        assertEquals("eve1002", started(R.id.a4_).getStringExtra("imUsername"))
        val related = started(R.id.aec)
        assertEquals(RelatedPostActivity::class.java.name, related.component!!.className)
        // The related post activity receives relId 500 as a string extra.
        assertEquals("500", related.getStringExtra("relId"))
    }

    @Test
    fun translateTogglesWithTheTranslationKeptAndAFailureFallsBackToTranslate() {
        open(selectPage = 1)
        val comments = list(R.string.a89)
        waitFor { comments.contents().size == 10 }

        comments.toggle(0).performClick()
        // The control text changes on the tap itself, before the translation arrives, and changes
        // again once it does.
        assertEquals("wz", comments.toggle(0).text.toString())
        waitFor { comments.rowText(0, R.id.aef) == "[translated] Message 3-1" }
        assertEquals("wy", comments.toggle(0).text.toString())
        comments.toggle(0).performClick()
        // Tapping again shows the original text at once, and the control goes back to wx.
        assertEquals("wx", comments.toggle(0).text.toString())
        assertEquals("Message 3-1", comments.rowText(0, R.id.aef))

        // With the server unreachable, toggling row 0 still shows the kept translation, so it is
        // not fetched again.
        System.setProperty("alsavik.api.server", "http://127.0.0.1:1")
        comments.toggle(0).performClick()
        assertEquals("[translated] Message 3-1", comments.rowText(0, R.id.aef))
        // Row 1 has no kept translation, so its failed request sets the control back to wx and
        // leaves the original text.
        comments.toggle(1).performClick()
        waitFor { comments.toggle(1).text.toString() == "wx" }
        assertEquals("Message 3-2", comments.rowText(1, R.id.aef))
    }

    @Test
    fun failedPageOffersRetryThatContinuesAfterTheLastItem() {
        open(selectPage = 1)
        val comments = list(R.string.a89)
        waitFor { comments.contents().size == 10 }
        System.setProperty("alsavik.api.server", "http://127.0.0.1:1")
        scrollToEnd(comments)
        // Row 10 is the footer after the 10 messages; it is null until it has been laid out.
        val footer = { comments.findViewHolderForAdapterPosition(10)?.itemView as TextView? }
        waitFor { footer()?.text == "Load failed, tap to retry" }
        // The failed page adds nothing to the data.
        assertEquals(10, comments.contents().size)

        System.setProperty("alsavik.api.server", backend.url)
        // Retry continues after the last item and brings 3 more, giving 13 in order with no
        // repeats.
        footer()!!.performClick()
        waitFor { comments.contents().size == 13 }
        assertEquals((1..13).map { "Message 3-$it" }, comments.contents())
    }

    @Test
    fun failedFirstLoadShowsOfflineViewWithoutNetworkElseEmptyView() {
        System.setProperty("alsavik.api.server", "http://127.0.0.1:1")
        open(selectPage = 0)
        val likes = list(R.string.a88)
        // With the server unreachable while a network is present, the failed first load shows this
        // empty-view text.
        waitFor { likes.emptyText() == "Nothing here yet" }

        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Clearing the active network makes the next failed first load show the offline text
        // instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Moving to page 1 shows that page for the first time, which starts its load.
        activity.findViewById<ViewPager>(R.id.vp_interactive)!!.currentItem = 1
        val comments = list(R.string.a89)
        waitFor { comments.emptyText() == "No network connection" }
    }
}
