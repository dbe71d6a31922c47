/*
 * Shows gift tiles with icon, name and coin price, highlights the tile at selectedPosition, and
 * for gifts of item type 13 shows the required level and dims the icon when wealthLevelProvider
 * returns less than that level.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import app.alsavik.pro.R
import app.ui.binding.ChatRoomGiftItemBinding
import com.alsavik.app.chatroom.entity.ChatRoomGiftEntity
import base.BaseBindingAdapter
import image.ImageLoader

class ChatRoomGiftAdapter : BaseBindingAdapter<ChatRoomGiftItemBinding, ChatRoomGiftEntity>() {

    /**
     * -1 matches no position, so nothing is highlighted; after a change the affected rows must be
     * bound again.
     */
    var selectedPosition = -1

    /**
     * Called on every bind rather than stored, so each bind uses the current level; the default 0
     * falls short of any positive required level.
     */
    var wealthLevelProvider: () -> Int = { 0 }

    override fun onBindItem(binding: ChatRoomGiftItemBinding, data: ChatRoomGiftEntity, position: Int) {
        // Background 0 clears a highlight left on a recycled row.
        if (selectedPosition == position) {
            binding.root.setBackgroundResource(R.drawable.sc)
        } else {
            binding.root.setBackgroundResource(0)
        }
        ImageLoader.loadImage(context, data.item.itemIcon, binding.image)
        binding.tvName.text = data.item.itemName
        binding.tvCoin.text = data.itemPriceCoin.toString()

        // Gifts of type 13 require a minimum wealth level
        if (data.item.itemType == 13) {
            // With a provider level of 5 and a required level of 8, the icon drops to 0.6 alpha,
            // tvWealthLevel is unselected and the label reads "Lv8".
            if (wealthLevelProvider() >= data.item.itemRequiredLevel) {
                binding.image.alpha = 1f
                binding.tvWealthLevel.isSelected = true
            } else {
                binding.image.alpha = 0.6f
                binding.tvWealthLevel.isSelected = false
            }
            binding.tvWealthLevel.text = "Lv${data.item.itemRequiredLevel}"
            binding.tvWealthLevel.visibility = View.VISIBLE
        } else {
            binding.image.alpha = 1f
            binding.tvWealthLevel.visibility = View.GONE
        }
    }
}
