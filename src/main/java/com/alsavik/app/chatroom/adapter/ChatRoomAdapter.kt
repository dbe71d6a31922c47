/*
 * Binds each chat room entry to a row showing the room's icon, online count, name and formatted
 * id. Every row gets one fixed width, inset from both screen edges, and setupLayout applies it to
 * the row's root.
 */
package com.alsavik.app.chatroom.adapter

import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.ChatRoomItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatRoomEntity
import base.BaseBindingAdapter
import image.ImageLoader

class ChatRoomAdapter : BaseBindingAdapter<ChatRoomItemBinding, ChatRoomEntity>() {

    /**
     * Read once, when the adapter is constructed, and reused for every row created after that.
     */
    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val horizontalPadding = SizeUtils.dp2px(18f)

    override fun bindItem(
        binding: ChatRoomItemBinding,
        data: ChatRoomEntity,
        position: Int
    ) {
        ImageLoader.loadImage(context, data.room?.icon, binding.ivAvatar)
        binding.tvCount.text = data.room?.onlineUserCount.toString()
        binding.tvNickname.text = data.room?.name.toString()
        binding.tvId.text = context.getString(R.string.a70, data.room?.id.toString())
    }

    override fun setupLayout(binding: ChatRoomItemBinding) {
        super.setupLayout(binding)
        // The width is the screen width minus both margins. For example, a 1080px screen with 18dp
        // = 54px (density 3) gives 1080 - 108 = 972px, so the row plus its margins fills the
        // screen.
        val params = FrameLayout.LayoutParams(
            screenWidth - horizontalPadding * 2,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = horizontalPadding
        params.marginEnd = horizontalPadding

        binding.root.layoutParams = params
    }
}
