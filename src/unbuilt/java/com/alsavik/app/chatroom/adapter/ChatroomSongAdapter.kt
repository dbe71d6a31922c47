/*
 * Binds song rows showing the name, singer and duration, plus an add button whose icon follows
 * inMyPlayList. setupLayout makes each row fill the parent's width at a fixed 61 dp height, with
 * 16 dp margins on each side.
 */
package com.alsavik.app.chatroom.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.ChatroomSongItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatroomSongEntity
import bindingadapter.BaseBindingAdapter

class ChatroomSongAdapter : BaseBindingAdapter<ChatroomSongItemBinding, ChatroomSongEntity>() {

    override fun bindData(
        binding: ChatroomSongItemBinding,
        data: ChatroomSongEntity,
        position: Int
    ) {
        // Both branches set an image, so a recycled row never keeps the other state's icon.
        if (data.inMyPlayList) {
            binding.ivAdd.setImageResource(R.mipmap.g7)
        } else {
            binding.ivAdd.setImageResource(R.mipmap.g0)
        }
        // The duration is shown as given with "|" appended, so a duration of 215 reads "215|".
        binding.tvDuration.text = "${data.duration}|"
        binding.tvSingerName.text = data.singer
        binding.tvSongName.text = data.name
    }

    override fun setupLayout(binding: ChatroomSongItemBinding) {
        super.setupLayout(binding)
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(61f)
        )
        params.marginStart = SizeUtils.dp2px(16f)
        params.marginEnd = SizeUtils.dp2px(16f)
        binding.root.layoutParams = params
    }

    /**
     * 绑定事件
     */
    override fun bindClicks(
        data: ChatroomSongEntity,
        position: Int,
        binding: ChatroomSongItemBinding
    ) {
        super.bindClicks(data, position, binding)
        // The add button is the only view given a listener here, beyond what the super call sets
        // up.
        bindClickListener(binding.ivAdd, data, position, binding, 0L)
    }
}
