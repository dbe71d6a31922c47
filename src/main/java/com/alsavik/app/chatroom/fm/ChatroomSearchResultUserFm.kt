package com.alsavik.app.chatroom.fm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.alsavik.pro.R

/** The user page of the chat-room search; nothing in this program feeds it a search value, so it shows its title. */
class ChatroomSearchResultUserFm : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(R.string.ui_chatroom_search_user) }
}
