/*
 * Lists numbers as formatted labels and highlights one row, chosen by adapter position.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.Color
import app.alsavik.pro.R
import databinding.NumberSelectItemBinding
import base.BaseBindingAdapter

class NumberSelectAdapter : BaseBindingAdapter<NumberSelectItemBinding, Int>() {

    /**
     * Compared with the row position, not the number shown; -1 matches no row, so nothing is
     * highlighted.
     */
    var selectedValue = -1

    override fun bindItem(
        binding: NumberSelectItemBinding,
        data: Int,
        position: Int
    ) {
        binding.text.isSelected = selectedValue == position
        if(selectedValue == position){
            binding.text.setTextColor(Color.WHITE)
        }else{
            binding.text.setTextColor(Color.parseColor("#EB6300"))
        }
        binding.text.text = context.getString(R.string.adm,data.toString())
    }
}
