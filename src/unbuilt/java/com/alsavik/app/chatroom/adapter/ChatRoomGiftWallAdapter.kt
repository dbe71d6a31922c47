/*
 * Fills each gift-wall row with a background picked by row index from a cycle of six, the item's
 * image and name, and its count prefixed with ×. onBindData passes the row index to
 * getBackgroundResId.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R
import app.ui.binding.ChatRoomGiftWallItemBinding
import com.alsavik.app.chatroom.entity.ChatRoomGiftWallEntity
import base.BaseBindingAdapter
import image.ImageLoader

class ChatRoomGiftWallAdapter : BaseBindingAdapter<ChatRoomGiftWallItemBinding, ChatRoomGiftWallEntity>() {
    override fun onBindData(binding: ChatRoomGiftWallItemBinding, data: ChatRoomGiftWallEntity, i: Int) {

        binding.bg.setImageResource(getBackgroundResId(i))
        ImageLoader.loadImage(getContext(), data.item?.itemAcg, binding.icon, 0, 0, false)
        binding.tvName.text = data.item?.itemName
        binding.tvNum.text = "×${data.itemCount}"
    }

    fun getBackgroundResId(itemPosition: Int): Int {
        // 背景按 6 个一组循环
        val positionInCycle = (itemPosition + 1) % 6
        // Index 0 gives (0+1)%6 = 1, so background n; index 5 gives 0, so s; index 6 wraps back to
        // n. Only a negative index reaches else, because Kotlin's % keeps the sign of the left
        // operand.
        return when (positionInCycle) {
            0 -> R.mipmap.s
            1 -> R.mipmap.n
            2 -> R.mipmap.o
            3 -> R.mipmap.p
            4 -> R.mipmap.q
            5 -> R.mipmap.r


            else -> R.mipmap.n // 默认返回第一个背景
        }
    }
}
