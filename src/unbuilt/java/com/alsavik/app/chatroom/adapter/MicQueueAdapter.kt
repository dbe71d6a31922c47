/*
 * Lists mic queue seats by seat number. Each number is looked up in micQueue to show either the
 * occupant's icon or an empty-seat image, and seats held in selectedPositions get the highlighted
 * style. Rows fill the width and are 32dp tall.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.Color
import android.view.ViewGroup
import app.alsavik.pro.R
import app.ui.binding.MicQueueItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatRoomMicQueueEntity
import base.BaseBindingAdapter
import image.ImageLoader

class MicQueueAdapter : BaseBindingAdapter<MicQueueItemBinding, Int>() {

    /**
     * Keyed by seat number, the same Int the adapter holds as item data; a null map makes every
     * seat render empty.
     */
    var micQueue : HashMap<Int, ChatRoomMicQueueEntity>? = null

    /**
     * Holds seat numbers, not adapter positions; bindItem drops any number whose seat has no user.
     */
    var selectedPositions = mutableListOf<Int>()

    override fun bindItem(
        binding: MicQueueItemBinding,
        data: Int,
        position: Int
    ) {
        val value = micQueue?.get(data)
        if(value?.roomUser != null){
            ImageLoader.loadImage(context, value.roomUser?.user?.icon, binding.ivAvatar)
        }else{
            // an empty seat can no longer stay selected
            selectedPositions.remove(data)
            binding.ivAvatar.setImageResource(R.mipmap.ea)
        }
        if(selectedPositions.contains(data)){
            binding.ivAvatar.setBackgroundResource(R.drawable.sg)
            binding.tvNum.setBackgroundResource(R.drawable.sh)
            binding.tvNum.setTextColor(Color.WHITE)
        }else{
            binding.ivAvatar.setBackgroundResource(R.drawable.v3)
            binding.tvNum.setBackgroundResource(R.drawable.x8)
            binding.tvNum.setTextColor(Color.BLACK)
        }
        binding.tvNum.text = data.toString()
    }

    override fun getItemWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getItemHeight(): Int {
        return SizeUtils.dp2px(32f)
    }

}
