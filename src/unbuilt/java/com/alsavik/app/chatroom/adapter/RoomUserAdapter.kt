/*
 * Shows room users in fixed-width cells with an avatar, nickname, role icon, and wealth and charm
 * level tags.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R
import app.ui.binding.RoomUserItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import helper.RoleIconProvider
import base.BaseBindingAdapter
import image.ImageLoader

class RoomUserAdapter: BaseBindingAdapter<RoomUserItemBinding, ChatRoomUserContainerEntity>() {
    /**
     * Every item gets the fixed width SizeUtils.dp2px(60f), whatever its content.
     */
    override fun getItemWidth(): Int {
        return SizeUtils.dp2px(60f)
    }

    override fun bindItem(
        binding: RoomUserItemBinding,
        data: ChatRoomUserContainerEntity,
        position: Int
    ) {
        // Passes icon_logo_round as the placeholder image; user may be null, which gives a null
        // icon.
        ImageLoader.loadWithPlaceholder(
            context,
            data.user?.icon,
            binding.ivAvatar,
            R.mipmap.icon_logo_round
        )
        binding.tvNickName.text = data.user?.nickname
        // A null role is passed straight to RoleIconProvider, which picks the icon for it.
        binding.ivIdentity.setImageResource(RoleIconProvider.getRoleIcon(data.roomUserStatus?.role))
        binding.wealthTagView.setData(data.wealthLevel)
        binding.charmTagView.setData(data.charmLevel)
    }
}
