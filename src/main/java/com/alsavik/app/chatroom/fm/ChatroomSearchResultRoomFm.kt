/*
 * Fills the base search page with room rows: a ChatRoomAdapter with the given empty view, requests
 * through searchRooms and results from roomResults.
 */
package com.alsavik.app.chatroom.fm

import android.view.View
import com.alsavik.app.chatroom.adapter.ChatRoomAdapter
import com.alsavik.app.chatroom.entity.ChatRoomEntity

/** The room page of the chat-room search. */
class ChatroomSearchResultRoomFm : ChatroomSearchResultFm<ChatRoomEntity>() {

    override fun createAdapter(emptyView: View) = ChatRoomAdapter().setEmptyView<ChatRoomAdapter>(emptyView)

    override fun search(offset: Int) = viewModel.searchRooms(offset)

    override fun results() = viewModel.roomResults()
}
