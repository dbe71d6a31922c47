/*
 * Binds chat room user rows at a fixed 60 dp height, showing an avatar, nickname, role icon and
 * wealth and charm level tags, with click listeners on reject and agree buttons.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R
import app.ui.binding.ChatRoomUserItemBinding2
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import roleicon.RoleIconProvider
import bindingadapter.BaseBindingAdapter
import imageloader.ImageLoader

class ChatRoomUserAdapter : BaseBindingAdapter<ChatRoomUserItemBinding2, ChatRoomUserContainerEntity>() {


    override fun getItemHeight(): Int = SizeUtils.dp2px(60f)

    override fun bindData(
        binding: ChatRoomUserItemBinding2,
        data: ChatRoomUserContainerEntity,
        position: Int
    ) {

        // Every user field is read through a safe call, so an item without a user passes a null
        // icon and nickname instead of throwing.
        ImageLoader.loadImage(
            context, data.user?.icon, binding.ivAvatar,
            R.mipmap.icon_logo_round
        )
        binding.tvNickName.text = data.user?.nickname

        // The role may be null, and RoleIconProvider decides which icon that case gets.
        binding.ivIdentity.setImageResource(RoleIconProvider.getRoleIcon(data.roomUserStatus?.role))

        binding.wealthTagView.setData(data.wealthLevel)
        binding.charmTagView.setData(data.charmLevel)
    }


    /**
     * 绑定事件
     */
    override fun bindClicks(
        data: ChatRoomUserContainerEntity,
        position: Int,
        binding: ChatRoomUserItemBinding2
    ) {
        super.bindClicks(data, position, binding)

        // Both calls pass the same data, position and binding, so only the view argument tells a
        // reject tap from an agree tap.
        bindClickListener(binding.ivReject, data, position, binding, 0L)

        bindClickListener(binding.ivAgree, data, position, binding, 0L)
    }

}
