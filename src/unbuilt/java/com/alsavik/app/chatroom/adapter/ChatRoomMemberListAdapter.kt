/*
 * Fills the rows of the chat-room member list with avatar, nickname, role icon, wealth and charm
 * tags, and a settings icon. The settings icon is shown only when permissionChecker returns true
 * for the member's id and role. The host should assign the checker before rows bind, because the
 * default one returns false and hides every settings icon.
 */
package com.alsavik.app.chatroom.adapter

import androidx.core.view.isVisible
import app.alsavik.pro.R
import base.BaseBindingAdapter
import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import app.ui.binding.ChatRoomMemberItemBinding
import imageloader.ImageLoader
import role.RoleIconProvider

/**
 * 房间成员列表 适配器
 */
class ChatRoomMemberListAdapter :
    BaseBindingAdapter<ChatRoomMemberItemBinding, ChatRoomUserContainerEntity>() {
    /**
     * Gets the member id as text and the room role, which may be null.
     */
    var permissionChecker: (String, Int?) -> Boolean = { _, _ -> false }

    /**
     * Every member row has a fixed height of 60dp, converted to pixels.
     */
    override fun getItemHeight(): Int {
        return com.blankj.utilcode.util.SizeUtils.dp2px(60f)
    }

    override fun bindItem(binding: ChatRoomMemberItemBinding, data: ChatRoomUserContainerEntity, position: Int) {
        val user = data.user
        ImageLoader.loadImage(context, user?.icon, binding.ivAvatar, R.mipmap.icon_logo_round)
        binding.tvNickName.text = data.user?.nickname
        binding.ivIdentity.setImageResource(RoleIconProvider.getRoleIcon(data.roomUserStatus?.role))
        binding.wealthTagView.setData(data.wealthLevel)
        binding.charmTagView.setData(data.charmLevel)
        val userId = data.user?.id
        // A null id becomes the text "null", so the checker always gets a non-null string.
        val uid = userId.toString()
        val role = data.roomUserStatus?.role
        // The checker runs again on each bind, so a changed permission shows only after the rows
        // rebind.
        binding.ivSetting.isVisible = permissionChecker.invoke(uid, role)
    }

    override fun bindSettingView(data: ChatRoomUserContainerEntity, position: Int, binding: ChatRoomMemberItemBinding) {
        super.bindSettingView(data, position, binding)
        // After the base setup, a tap on the settings icon goes to the click listener with this
        // row's data and position.
        setClickListener(binding.ivSetting, data, position, binding)
    }
}
