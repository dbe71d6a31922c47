/*
 * Shows integers as 27dp-wide text cells of wrapped height and draws the cell whose position
 * equals selectedNumber as selected. The selection is compared against the row position, not the
 * number shown.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.Color
import android.view.ViewGroup
import app.alsavik.pro.R
import app.ui.binding.NumberItemBinding
import com.blankj.utilcode.util.SizeUtils
import base.BaseBindingAdapter

class NumberAdapter : BaseBindingAdapter<NumberItemBinding, Int>() {

    /**
     * A position index; the default 0 selects the first cell.
     */
    var selectedNumber = 0

    override fun getItemWidthSpec(): Int {
        return SizeUtils.dp2px(27f)
    }

    override fun getItemHeightSpec(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onBindItem(binding: NumberItemBinding, data: Int, position: Int) = bindNumber(binding,data,position)

    private fun bindNumber(binding: NumberItemBinding,data: Int, position: Int) {
            binding.text.text = data.toString()
            if (selectedNumber == position) {
                // Values of 9 or less get the R.drawable.si background and larger ones
                // R.drawable.sj, so 12 uses sj.
                if (data <= 9) {
                    binding.text.setBackgroundResource(R.drawable.si)
                } else {
                    binding.text.setBackgroundResource(R.drawable.sj)
                }
                binding.text.setTextColor(Color.WHITE)
            } else {
                // Unselected cells clear padding and background and use the #DA7374 text colour,
                // which undoes a previous selected look on a recycled view.
                binding.text.setPadding(0, 0, 0, 0)
                binding.text.setBackgroundResource(0)
                binding.text.setTextColor(Color.parseColor("#DA7374"))
            }
        }


}
