/*
 * Drives the home feed inside MainActivity against the stub backend. openFeed starts the backend,
 * launches the activity, clicks tabMy and waits for ten rows. rows() finds the HomeDynamicFragment
 * and rebinds feed on every call, and row() scrolls a position into view and binds its holder.
 * Tests click row controls and compare the labels, the server's copy of the first post from
 * serverFirstPost, the launched intents, toasts and popups. settle moves the main looper clock for
 * the refresh layout, and pickerReady clears PictureSelector's repeat-open guard before each
 * picker open.
 */
package com.alsavik.app.mvp.ui.fragment

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import app.alsavik.pro.R
import app.recharge2.DynamicAdapter
import app.ui.binding.AdapterItemHomeDynamicBinding
import app.ui.binding.FragmentHomeDynamicBinding
import com.alsavik.app.mvp.bean.DynamicBean
import com.alsavik.app.mvp.bean.MyDynamicBean
import com.alsavik.app.mvp.ui.activity.AnonReportActivity
import com.alsavik.app.mvp.ui.activity.IMActivity
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.activity.UserDetailActivity
import com.alsavik.app.mvp.ui.activity.VideoCallActivity
import com.alsavik.app.mvp.ui.activity.VideoPlayerActivity
import com.alsavik.app.net.ApiClient
import com.google.gson.Gson
import com.luck.picture.lib.PictureOnlyCameraFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.backend.StubBackend
import stub.backend.ok
import testsupport.latestToastText
import testsupport.hold
import testsupport.startBackend
import testsupport.uncaughtDuring
import testsupport.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDynamicFragmentTest {
    private lateinit var backend: StubBackend
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Set only inside rows(), so it is usable once openFeed's wait has returned, and it then
     * follows the fragment's current view.
     */
    private lateinit var feed: FragmentHomeDynamicBinding

    @Before
    fun openFeed() {
        backend = startBackend()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
        activity.mViewBinding.tabMy.performClick()
        waitFor { rows() == 10 }
    }

    @After
    fun close() = scenario.close()

    private fun rows(): Int {
        // Yields 0 instead of failing while the fragment or its view is missing, so waitFor can
        // poll this before the tab switch has finished.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeDynamicFragment>().firstOrNull()
        val view = fragment?.view ?: return 0
        feed = FragmentHomeDynamicBinding.bind(view)
        return feed.recyclerView.adapter?.itemCount ?: 0
    }

    private fun row(position: Int): AdapterItemHomeDynamicBinding {
        // A row has a view holder only once it is laid out, so the position is scrolled to and
        // polled for before binding; the binding wraps whichever holder shows that position now.
        feed.recyclerView.scrollToPosition(position)
        waitFor { feed.recyclerView.findViewHolderForLayoutPosition(position) != null }
        return AdapterItemHomeDynamicBinding.bind(feed.recyclerView.findViewHolderForLayoutPosition(position)!!.itemView)
    }

    /** Like waitFor, letting the main looper's clock run (the refresh layout animates). */
    private fun settle(condition: () -> Boolean) = waitFor {
        // Each poll advances the looper clock by 100 ms, so delayed animation steps run between
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** The first post as the server now sends it to the signed-in user. */
    private fun serverFirstPost(): DynamicBean = ApiClient.okHttpClient.newCall(
        Request.Builder().url(backend.url + "/app/v1/post/recommend/list").build()
    ).execute().use { Gson().fromJson(it.body.string(), MyDynamicBean::class.java) }.data!!.list!![0]

    /** PictureSelector ignores an open within 600 ms of its last (a static time, kept across tests). */
    private fun pickerReady() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
        // The field is private and static, so it is made accessible and written with a null
        // receiver.
        isAccessible = true
        // A time far in the past puts any open well over 600 ms after the last one.
        setLong(null, -1_000_000L)
    }

    /**
     * Pops the next started intent, so successive calls check launches in the order they happened.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    @Test
    fun feedShowsPostsAndLikeAndTranslateToggle() {
        val first = row(0)
        assertEquals("Chloe", first.tvNickName.text.toString())
        assertEquals("Hello from post 115", first.tvContent.text.toString())
        assertEquals(View.VISIBLE, first.pictureRecyclerView.visibility)
        assertEquals(3, first.pictureRecyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, first.ivVideoCover.visibility)
        assertEquals("a3", first.tvLike.text.toString())

        // One click must show "1" and leave the server's copy liked with one like; the second
        // click must restore "a3".
        first.btnLike.performClick()
        waitFor { first.tvLike.text.toString() == "1" }
        assertEquals(1, serverFirstPost().liked)
        assertEquals(1, serverFirstPost().post!!.likeCount)
        first.btnLike.performClick()
        waitFor { first.tvLike.text.toString() == "a3" }

        assertEquals("wx", first.tvTranslate.text.toString())
        // The label turns "wz" at once, then "wy" with the translated text when the answer
        // arrives; clicking again brings back "wx" and the original text with no wait.
        first.tvTranslate.performClick()
        assertEquals("wz", first.tvTranslate.text.toString())
        waitFor { first.tvTranslate.text.toString() == "wy" }
        assertEquals("[translated] Hello from post 115", first.tvContent.text.toString())
        first.tvTranslate.performClick()
        assertEquals("wx", first.tvTranslate.text.toString())
        assertEquals("Hello from post 115", first.tvContent.text.toString())
    }

    @Test
    fun likeRefusedByTheServerShowsItsMessageAndKeepsTheCount() {
        // The same user liked post 115 elsewhere after the feed loaded.
        ApiClient.okHttpClient.newCall(
            Request.Builder().url(backend.url + "/app/v1/post/like").post(FormBody.Builder().add("postId", "115").build()).build()
        ).execute().close()
        // The like sent just before makes the server refuse this click, so its message is toasted
        // and the count label keeps "a3".
        val first = row(0)
        first.btnLike.performClick()
        // ToastUtils shows its text in a view of its own.
        waitFor { latestToastText() == "already liked" }
        assertEquals("a3", first.tvLike.text.toString())
    }

    @Test
    fun failedTranslationReturnsToTheOriginalLabel() {
        val server = System.getProperty(ApiClient.SERVER_PROPERTY)
        // The request goes to port 1 on the loopback address, where it fails; the label must drop
        // back to "wx" with the text unchanged, and the finally block puts the server address back
        // for later tests.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:1")
        try {
            val first = row(0)
            first.tvTranslate.performClick()
            waitFor { first.tvTranslate.text.toString() == "wx" }
            assertEquals("Hello from post 115", first.tvContent.text.toString())
        } finally {
            System.setProperty(ApiClient.SERVER_PROPERTY, server)
        }
    }

    @Test
    fun loadMoreAppendsTheNextPageAndRefreshReplacesTheList() {
        // Loading more adds a page of five, reaching 15 rows, and the wait also needs the layout
        // back in RefreshState.None.
        feed.smartRefreshLayout.autoLoadMore()
        settle { rows() == 15 && feed.smartRefreshLayout.state == RefreshState.None }
        // Row 14 is the last row of the appended page.
        val last = row(14)
        assertEquals("Hello from post 101", last.tvContent.text.toString())
        val crashes = uncaughtDuring {
            // The last row's like and translation are answered only after the refresh has left 10 rows.
            val releaseLike = backend.hold("POST", "/app/v1/post/like", ok())
            val releaseTranslate = backend.hold("POST", "/app/v1/data/translate", ok(mapOf("text" to "late")))
            last.btnLike.performClick()
            last.tvTranslate.performClick()

            // The refresh swaps the 15 rows for a new ten while both answers are still held, so
            // they arrive after the row they were sent for is gone.
            feed.smartRefreshLayout.autoRefresh()
            settle { rows() == 10 }
            assertEquals("Hello from post 115", row(0).tvContent.text.toString())
            releaseLike()
            releaseTranslate()
            // A translation asked for now comes after the held answers, which must change nothing.
            val first = row(0)
            first.tvTranslate.performClick()
            settle { first.tvContent.text.toString() == "late" }
        }
        // The late answers must raise no uncaught exception, must leave row 0's count at "a3", and
        // must leave every post in the adapter's data with liked at 0.
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("a3", row(0).tvLike.text.toString())
        assertEquals(List(10) { 0 }, (feed.recyclerView.adapter as DynamicAdapter).data!!.map { it.liked })
    }

    @Test
    fun rowButtonsOpenTheirScreens() {
        val first = row(0)
        first.ivAvatar.performClick()
        // The avatar opens UserDetailActivity with userId as a String, while the report entry
        // below passes the same user as a Long.
        nextStarted().let {
            assertEquals(UserDetailActivity::class.java.name, it.component!!.className)
            assertEquals("1003", it.getStringExtra("userId"))
        }
        first.btnChat.performClick()
        nextStarted().let {
            assertEquals(IMActivity::class.java.name, it.component!!.className)
            assertEquals("eve1003", it.getStringExtra("imUsername"))
        }
        first.ivMore.performClick()
        // The more button opens a list dialog whose first item starts AnonReportActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
        nextStarted().let {
            assertEquals(AnonReportActivity::class.java.name, it.component!!.className)
            assertEquals(1003L, it.getLongExtra("userId", 0))
        }
        // Row 0 hides the call button; row 1 shows it and its svga animation, and a click starts
        // VideoCallActivity for user 1004.
        assertEquals(View.GONE, first.btnCall.visibility)
        // A picture opens PictureSelector's preview.
        pickerReady()
        // Clicking the second picture in the grid starts PictureSelector's preview activity.
        first.pictureRecyclerView.getChildAt(1).performClick()
        assertEquals(PictureSelectorTransparentActivity::class.java.name, nextStarted().component!!.className)

        val second = row(1)
        assertEquals(View.VISIBLE, second.btnCall.visibility)
        waitFor { second.svga.isAnimating }
        second.btnCall.performClick()
        nextStarted().let {
            assertEquals(VideoCallActivity::class.java.name, it.component!!.className)
            assertEquals(1004L, it.getLongExtra("userId", 0))
        }

        // Row 3 is a video post: the cover replaces the picture grid, and the play button starts
        // VideoPlayerActivity with the video's URL.
        val video = row(3)
        assertEquals(View.VISIBLE, video.ivVideoCover.visibility)
        assertEquals(View.GONE, video.pictureRecyclerView.visibility)
        video.ivVideoPlay.performClick()
        nextStarted().let {
            assertEquals(VideoPlayerActivity::class.java.name, it.component!!.className)
            assertEquals("https://img.alsavik.example/v112.mp4", it.getStringExtra("url"))
        }
    }

    @Test
    fun releaseButtonTogglesItsMenuAndEachItemOpensItsPicker() {
        val release = feed.btnRelease
        // The same button shows the release popup and, clicked again, dismisses it.
        release.performClick()
        val menu = shadowOf(activity.application).latestPopupWindow
        assertTrue(menu.isShowing)
        release.performClick()
        assertFalse(menu.isShowing)

        // Each item must close the popup; z3 and z7 start PictureSelectorSupporterActivity, while
        // z4's camera fragment is checked after the loop.
        for (item in listOf(R.id.z3, R.id.z7, R.id.z4)) {
            // The guard is cleared on every pass because the opens follow each other within 600
            // ms.
            pickerReady()
            release.performClick()
            val popup = shadowOf(activity.application).latestPopupWindow
            popup.contentView.findViewById<View>(item)!!.performClick()
            assertFalse(popup.isShowing)
            if (item != R.id.z4) assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted().component!!.className)
        }
        // The camera runs in a fragment PictureSelector adds to the activity.
        waitFor { activity.supportFragmentManager.findFragmentByTag(PictureOnlyCameraFragment.TAG) != null }
    }
}
