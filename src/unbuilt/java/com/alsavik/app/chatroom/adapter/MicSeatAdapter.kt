/*
 * Renders mic seats by seat number, looking each number up in micQueue. An occupied seat shows the
 * user's icon, an optional headwear frame, nickname, score and mute badge. An empty seat shows its
 * number, an open- or closed-mic image, and has its sound animation stopped, as does any seat
 * whose view is detached.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.pro.R
import app.ui.binding.MicSeatItemBinding
import com.alsavik.app.chatroom.entity.ChatRoomMicQueueEntity
import com.alsavik.app.chatroom.manager.ChatRoomManager
import helper.RoleIconProvider
import base.BaseBindingAdapter
import image.ImageLoader

class MicSeatAdapter: BaseBindingAdapter<MicSeatItemBinding, Int>() {

    /**
     * Keyed by seat number; a missing key or a null map is treated as an empty seat.
     */
    var micQueue : HashMap<Int, ChatRoomMicQueueEntity>? = null

    override fun bindItem(
        binding: MicSeatItemBinding,
        data: Int,
        position: Int
    ) {
        val entity = micQueue?.get(data)
        if(entity?.roomUser != null){
            val user = entity.roomUser?.user
            val roomUserStatus = entity.roomUser?.roomUserStatus
            // Muted only when a status exists and disallows voice; a user without roomUserStatus
            // is shown unmuted.
            val isMute = entity.roomUser != null && roomUserStatus != null && !roomUserStatus.allowVoice
            ImageLoader.loadImage(context, user?.icon, binding.image)

            val headwear = entity.roomUser?.activateCard?.headwear
            if (headwear.isNullOrEmpty()) {
                binding.ivAvatarFrame.visibility = View.GONE
            } else {
                // Any URL containing .webp anywhere, not only at its end, goes through loadWebp.
                if (headwear.contains(".webp")) {
                    ImageLoader.loadWebp(context, headwear, binding.ivAvatarFrame)
                } else {
                    ImageLoader.loadImage(context, headwear, binding.ivAvatarFrame)
                }
                binding.ivAvatarFrame.visibility = View.VISIBLE
            }

            binding.tvNickName.text = user?.nickname
            binding.tvNickName.visibility = View.VISIBLE
            binding.tvMicNo.visibility = View.INVISIBLE
            binding.tvIntegral.text = RoleIconProvider.formatScore(entity.score)
            // The flag is read at bind time, so a change shows only after the seats are rebound.
            binding.integralContainer.visibility =
                if (ChatRoomManager.getInstance().isIntegralEnabled) View.VISIBLE else View.GONE
            binding.ivMute.visibility = if (isMute) View.VISIBLE else View.GONE
        }else{
            binding.ivMute.visibility = View.GONE
            binding.soundSvga.stopAnimation(true)
            binding.soundSvga.visibility = View.GONE
            // entity may be null here, because both a missing seat and a seat with no user reach
            // this branch.
            if(!RoleIconProvider.isMicOpen(entity)){
                binding.image.setImageResource(R.mipmap.f4)
            }else{
                binding.image.setImageResource(R.mipmap.f6)
            }
            binding.tvMicNo.text = data.toString()
            binding.tvNickName.visibility = View.INVISIBLE
            binding.tvMicNo.visibility = View.VISIBLE
            binding.ivAvatarFrame.visibility = View.GONE
            binding.integralContainer.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Binds onto the detached row's view to reach soundSvga, so an animation still running
        // when the row leaves the window is stopped.
        val binding = MicSeatItemBinding.bind(holder.itemView)
        binding.soundSvga.stopAnimation(true)
    }
}
