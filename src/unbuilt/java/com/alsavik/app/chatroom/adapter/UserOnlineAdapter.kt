/*
 * Binds rows of online users, each with an online indicator, avatar, nickname and formatted id.
 * The rows are given a width that leaves an equal margin on each side of the screen.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import base.BaseBindingAdapter
import com.alsavik.app.mvp.bean.UserBean
import app.ui.binding.MemberItemBinding
import imageloader.ImageLoader

class UserOnlineAdapter : BaseBindingAdapter<MemberItemBinding, UserBean>() {
    /**
     * Width and margin are read once, when the adapter is created.
     */
    private val screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    private val horizontalMargin = com.blankj.utilcode.util.SizeUtils.dp2px(18f)
    override fun bindItem(binding: MemberItemBinding, data: UserBean, position: Int) {
        // Only active == 1 shows the indicator, and any other value hides it.
        binding.llOnlineView.visibility = if (data.active == 1) View.VISIBLE else View.GONE
        ImageLoader.displayImage(context, data.icon, binding.ivAvatar)
        binding.tvNickname.text = data.nickname.toString()
        binding.tvId.text = context.getString(R.string.a70, data.id.toString())
    }

    override fun setupItemLayout(binding: MemberItemBinding) {
        super.setupItemLayout(binding)
        // For example, on a 1080px-wide screen with 18dp = 54px, the width is 1080 − 108 = 972px.
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            screenWidth - horizontalMargin * 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Equal start and end margins keep the row centred in the screen width.
        params.setMarginStart(horizontalMargin)
        params.setMarginEnd(horizontalMargin)
        binding.root.layoutParams = params
    }
}
