/*
 * Hosts a two-tab search screen with user results first and room results second, and forwards each
 * query from the host to ChatroomSearchVM. initViews fills a ViewPager2 with both result fragments
 * through SearchPagerAdapter and ties it to the TabLayout with TabLayoutMediator. The view model
 * is created lazily from this fragment's own store on first access, so search works only once the
 * fragment is attached.
 */
package com.alsavik.app.chatroom.fm

import android.view.View
import android.view.ViewGroup
import app.alsavik.pro.R
import androidx.fragment.app.viewModels
import app.ui.binding.ChatroomSearchBinding
import com.alsavik.app.chatroom.vm.ChatroomSearchVM
import com.google.android.material.tabs.TabLayoutMediator
import pager.SearchPagerAdapter
import base.BaseFragment

class ChatroomSearchFm : BaseFragment<ChatroomSearchBinding>() {

    /** Shared with both result pages, which search for its value. */
    private val viewModel by viewModels<ChatroomSearchVM>()

    /** Searches users and rooms for [searchValue]; the host's search box hands it in. */
    fun search(searchValue: String) = viewModel.search(searchValue)

    override fun initViews(view: View) {
        super.initViews(view)
        val tabTitles = getTabTitles()
        val tabUser = binding.tab.newTab()
        val tabRoom = binding.tab.newTab()
        tabUser.text = tabTitles[0]
        tabRoom.text = tabTitles[1]
        tabRoom.view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tab.addTab(tabUser)
        binding.tab.addTab(tabRoom)
        val adapter = SearchPagerAdapter(
            this , listOf(
                ChatroomSearchResultUserFm() ,
                ChatroomSearchResultRoomFm()
            )
        )
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = adapter
        // The mediator titles each tab by its adapter position, so getTabTitles must keep the same
        // order as the page list: user at 0, room at 1.
        TabLayoutMediator(binding.tab , binding.vp){
                tab , position ->
            tab.text = getTabTitles()[position]
        }.attach()
    }

    /**
     * Built on each call from string resources, so titles follow the current locale; index 0 is
     * the user tab and index 1 is the room tab.
     */
    fun getTabTitles(): List<String> = listOf(
        getString(R.string.ui_chatroom_search_user),
        getString(R.string.ui_chatroom_search_room)
    )
}
