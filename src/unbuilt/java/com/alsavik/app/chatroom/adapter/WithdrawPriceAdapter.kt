/*
 * Binds withdrawal price options: it shows each amount, highlights the one matching selectedPrice
 * and labels its fee as a whole percentage.
 */
package com.alsavik.app.chatroom.adapter

import app.alsavik.pro.R

import com.alsavik.app.chatroom.entity.WithdrawPriceEntity
import com.alsavik.app.chatroom.entity.WithdrawPriceEntity.PriceEntity

import databinding.ItemWithdrawPriceBinding

import base.BaseBindingAdapter

import java.math.BigDecimal

import kotlin.math.roundToInt

class WithdrawPriceAdapter : BaseBindingAdapter<ItemWithdrawPriceBinding, WithdrawPriceEntity.PriceEntity>() {
    /**
     * Compared by id, so another instance with the same id still highlights; rows must be rebound
     * after this changes.
     */
    var selectedPrice: PriceEntity? = null
    val hundred = BigDecimal(100)

    override fun bindItem(binding: ItemWithdrawPriceBinding, data: PriceEntity, position: Int) {
        binding.tvPrice.text = data.amount.toString()
        if (data.id == selectedPrice?.id) {
            binding.root.setBackgroundResource(R.drawable.wv)
        } else {
            binding.root.setBackgroundResource(R.drawable.x1)
        }
        // feeRatio is a fraction scaled to whole percent, e.g. 0.125 × 100 = 12.5, rounded to 13,
        // giving "13%".
        val ratio = "${data.feeRatio?.let { (it * 100).roundToInt() }}%"
        binding.tvRatio.text = context.getString(R.string.agv, ratio)
    }
}
