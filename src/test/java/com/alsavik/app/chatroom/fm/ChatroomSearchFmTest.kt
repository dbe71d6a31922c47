package com.alsavik.app.chatroom.fm

import androidx.fragment.app.testing.FragmentScenario
import app.alsavik.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChatroomSearchFmTest {

    @Test
    fun showsUserAndRoomTabsAndTabTapShowsItsPage() {
        FragmentScenario.launchInContainer(ChatroomSearchFm::class.java, null, R.style.AppTheme).onFragment { fm ->
            ShadowLooper.idleMainLooper()
            val tab = fm.binding.tab
            assertEquals(listOf("User", "Room"), (0 until tab.tabCount).map { tab.getTabAt(it)!!.text.toString() })
            assertEquals(0, fm.binding.vp.currentItem)
            assertTrue(fm.childFragmentManager.fragments.single { it.isResumed } is ChatroomSearchResultUserFm)
            assertFalse(fm.binding.vp.isUserInputEnabled)

            tab.getTabAt(1)!!.view.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(1, fm.binding.vp.currentItem)
            assertTrue(fm.childFragmentManager.fragments.single { it.isResumed } is ChatroomSearchResultRoomFm)
        }
    }
}
