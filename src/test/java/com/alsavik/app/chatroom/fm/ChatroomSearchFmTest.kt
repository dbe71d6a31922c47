/*
 * Drives the chatroom search fragment under Robolectric against a stub backend, checking that one
 * search value feeds both the user page and the room page of its pager. Small extensions reach
 * into the fragment: page picks the one child result fragment of a given type, showRooms clicks
 * the second tab, and list and row read the adapter and a bound row. The second test records the
 * offset of each room search request. This shows that load-more asks for the next offset and that
 * a new search starts again at offset zero.
 */
package com.alsavik.app.chatroom.fm

import androidx.fragment.app.testing.FragmentScenario
import androidx.viewbinding.ViewBinding
import app.alsavik.pro.R
import app.ui.binding.ChatRoomItemBinding
import app.ui.binding.MemberItemBinding
import base.BaseBindingAdapter
import com.alsavik.app.chatroom.entity.ChatRoomEntity
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.mvp.ui.activity.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.ok
import stub.backend.page
import testsupport.startBackend
import testsupport.waitFor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChatroomSearchFmTest {

    /**
     * single throws unless exactly one child fragment of type F exists, so the page must already
     * be attached when this is called.
     */
    private inline fun <reified F : ChatroomSearchResultFm<*>> ChatroomSearchFm.page() = childFragmentManager.fragments.filterIsInstance<F>().single()

    private fun ChatroomSearchFm.showRooms() {
        // Tab index 1 is the room tab, as the label check in the first test shows. Idling the main
        // looper lets the pager switch and the room page attach before callers look it up.
        binding.tab.getTabAt(1)!!.view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun ChatroomSearchResultFm<*>.list() = binding.recyclerView.adapter as BaseBindingAdapter<*, *>

    /**
     * Idles first so the RecyclerView has laid out and bound its rows. A position that is not laid
     * out gives a null holder and the cast fails. B is chosen by the caller and is not checked
     * here.
     */
    private fun <B : ViewBinding> ChatroomSearchResultFm<*>.row(position: Int): B {
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        return (binding.recyclerView.findViewHolderForAdapterPosition(position) as BaseBindingAdapter.ItemViewHolder).binding as B
    }

    @Test
    fun searchShowsUsersAndRoomsAndUserTapOpensDetail() {
        startBackend()
        FragmentScenario.launchInContainer(ChatroomSearchFm::class.java, null, R.style.AppTheme).onFragment { fm ->
            ShadowLooper.idleMainLooper()
            val tab = fm.binding.tab
            assertEquals(listOf("User", "Room"), (0 until tab.tabCount).map { tab.getTabAt(it)!!.text.toString() })
            assertFalse(fm.binding.vp.isUserInputEnabled)

            fm.search("e")
            val users = fm.page<ChatroomSearchResultUserFm>()
            // waitFor keeps polling until the stub's answer reaches the adapter; three users match
            // this search.
            waitFor { users.list().data?.size == 3 }
            assertEquals(listOf("Ben", "Chloe", "Eve"), users.list().data!!.map { (it as UserBean).nickname })
            assertEquals("a70 880003", users.row<MemberItemBinding>(1).tvId.text.toString())
            // Row 1 is Chloe, so the detail activity started by the tap must carry her user id as
            // a string extra.
            users.row<MemberItemBinding>(1).root.performClick()
            val started = shadowOf(fm.requireActivity()).nextStartedActivity
            assertEquals(UserDetailActivity::class.java.name, started.component!!.className)
            assertEquals("1003", started.getStringExtra("userId"))

            // The room page opens after the search and searches for the same value.
            fm.showRooms()
            assertEquals(1, fm.binding.vp.currentItem)
            val rooms = fm.page<ChatroomSearchResultRoomFm>()
            waitFor { rooms.list().data?.size == 2 }
            assertEquals(listOf("Music Lounge", "Language Cafe"), rooms.list().data!!.map { (it as ChatRoomEntity).room!!.name })
            val room = rooms.row<ChatRoomItemBinding>(0)
            // Row 0 is Music Lounge. The three texts are its name, its id text and its count,
            // compared exactly as they are displayed.
            assertEquals(listOf("Music Lounge", "a70 7001", "12"), listOf(room.tvNickname, room.tvId, room.tvCount).map { it.text.toString() })

            // No result: the empty view is the only row.
            fm.search("zzz")
            // Waiting on the room page proves that the new search reached the page that is current
            // now, not only the user page.
            waitFor { rooms.list().data?.isEmpty() == true }
            assertEquals(1, rooms.list().itemCount)
        }
    }

    @Test
    fun scrollLoadsTheNextPageByOffsetAndANewSearchStartsAtPageOne() {
        val backend = startBackend()
        val offsets = mutableListOf<Int>()
        // Replaces the stub's room search route. Each request's offset is recorded, or -1 if it
        // has none. The value none finds no rooms, and any other value finds 15 rooms named after
        // it, sliced by the request's offset and limit.
        backend.route("GET", "/vchat/v1/room/list/search") { req ->
            offsets += req.int("offset", -1)
            val found = (1..if (req.param("searchValue") == "none") 0 else 15).map { mapOf("room" to mapOf("id" to it, "name" to "${req.param("searchValue")} $it")) }
            ok(page(found, req.int("offset", 0), req.int("limit", 0)))
        }
        FragmentScenario.launchInContainer(ChatroomSearchFm::class.java, null, R.style.AppTheme).onFragment { fm ->
            fm.showRooms()
            val rooms = fm.page<ChatroomSearchResultRoomFm>()
            // A search that finds nothing marks "no more data"; the next search must clear it.
            fm.search("none")
            waitFor { rooms.list().data?.isEmpty() == true }
            fm.search("a")
            // With 15 matches the first page stops at 10, which shows the fragment asks for a
            // limit of 10 at offset 0.
            waitFor { rooms.list().data?.size == 10 }
            rooms.binding.smartRefreshLayout.autoLoadMore()
            // Idling 50 ms on each poll lets the refresh layout's load-more run. The second page,
            // starting at offset 10, adds the remaining 5 rooms.
            waitFor { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); rooms.list().data?.size == 15 }
            fm.search("b")
            waitFor { rooms.list().data?.size == 10 && (rooms.list().data!![0] as ChatRoomEntity).room!!.name == "b 1" }
            // Trace: none at offset 0, a at offset 0, load-more at offset 10, then b back at
            // offset 0. A search that kept the old offset would show 10 as the last entry.
            assertEquals(listOf(0, 0, 10, 0), offsets)
        }
    }
}
