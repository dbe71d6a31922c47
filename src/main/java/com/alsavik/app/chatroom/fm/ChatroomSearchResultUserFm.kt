/*
 * Fills the base search page with user rows: a CuteIdUserAdapter with the empty view and a tap
 * listener, requests through searchUsers and results from userResults.
 */
package com.alsavik.app.chatroom.fm

import android.view.View
import app.recharge2.CuteIdUserAdapter
import app.ui.binding.MemberItemBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.util.ActivityRouteUtils

/** The user page of the chat-room search; a tap on a user opens the user detail. */
class ChatroomSearchResultUserFm : ChatroomSearchResultFm<UserBean>() {

    override fun createAdapter(emptyView: View) = CuteIdUserAdapter().setEmptyView<CuteIdUserAdapter>(emptyView).apply {
        setItemActionListener(object : BaseBindingAdapter.ItemActionListener<MemberItemBinding, UserBean> {
            override fun onItemClick(view: View, data: UserBean, position: Int, binding: MemberItemBinding) {
                // Calling toString on a null id gives the text "null", and that text is then
                // passed on as the user id.
                ActivityRouteUtils.toUserDetail(requireContext(), data.id.toString())
            }
        })
    }

    override fun search(offset: Int) = viewModel.searchUsers(offset)

    override fun results() = viewModel.userResults()
}
