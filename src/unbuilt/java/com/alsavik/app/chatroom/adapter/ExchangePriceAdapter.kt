/*
 * Shows exchange prices as amount labels and marks the row whose id matches selectedPrice with its
 * own background.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R
import base.BaseBindingAdapter
import com.alsavik.app.chatroom.entity.ExchangePriceEntity
import app.ui.binding.ExchangePriceItemBinding

class ExchangePriceAdapter : BaseBindingAdapter<ExchangePriceItemBinding, ExchangePriceEntity.PriceEntity>() {
    /**
     * Setting this does not redraw any row, so the caller has to rebind for the highlight to move.
     */
    var selectedPrice: ExchangePriceEntity.PriceEntity? = null

    override fun bindItem(binding: ExchangePriceItemBinding, data: ExchangePriceEntity.PriceEntity, position: Int) {
        binding.tvPrice.text = data.amount.toString()
        if (data.id == selectedPrice?.id) {
            binding.root.setBackgroundResource(R.drawable.wv)
        } else {
            binding.root.setBackgroundResource(R.drawable.x1)
        }
    }
}
