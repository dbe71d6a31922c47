/*
 * Binds chat-room user rows, each with a fixed 60dp height. A row shows the user's avatar (with
 * the round logo as placeholder), the nickname, a role icon taken from the room status role, and
 * wealth and charm tags. Listener setup runs the base adapter's own wiring first, then adds a
 * child click on the invite button that carries the row's data and index.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R
import app.ui.binding.ChatRoomUserItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import role.RoleIconProvider
import base.BaseBindingAdapter
import image.ImageLoader

class ChatRoomUserAdapter2 : BaseBindingAdapter<ChatRoomUserItemBinding, ChatRoomUserContainerEntity>() {
    /**
     * Every row gets the same fixed height, converted from 60f by SizeUtils.dp2px.
     */
    override fun getItemHeight(): Int {
        return SizeUtils.dp2px(60f)
    }
    override fun onBindData(binding: ChatRoomUserItemBinding, data: ChatRoomUserContainerEntity, i: Int) {
        // 加载头像
        ImageLoader.loadImageWithPlaceholder(getContext(), data.user?.icon, binding.ivAvatar, R.mipmap.icon_logo_round)
        // 设置昵称
        binding.tvNickName.text = data.user?.nickname
        // 设置身份图标
        binding.ivIdentity.setImageResource(RoleIconProvider.getRoleIconRes(data.roomUserStatus?.role))
        // 设置财富/魅力
        binding.wealthTagView.setData(data.wealthLevel)
        binding.charmTagView.setData(data.charmLevel)

    }

    override fun bindListeners(data: ChatRoomUserContainerEntity, i: Int, binding: ChatRoomUserItemBinding) {
        // Calling super first keeps the base adapter's listener setup in place before the invite
        // button handler is added.
        super.bindListeners(data, i, binding)
        // 邀请按钮点击事件
        setOnChildClick(binding.btnInvite, data, i, binding)
    }
}
