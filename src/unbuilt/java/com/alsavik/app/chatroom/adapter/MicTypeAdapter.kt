/*
 * Shows each MicType option with its own image and label, highlighting the one equal to
 * selectedType.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.Color
import app.alsavik.pro.R
import app.ui.binding.MicTypeItemBinding
import com.alsavik.app.chatroom.MicType
import base.BaseBindingAdapter

class MicTypeAdapter : BaseBindingAdapter<MicTypeItemBinding, MicType>() {
    /**
     * Starts at Number8; bindItem only reads it, so rows reflect a change only once they are
     * rebound.
     */
    var selectedType = MicType.Number8

    override fun bindItem(
        binding: MicTypeItemBinding,
        data: MicType,
        position: Int
    ) {
        if(selectedType == data){
            binding.image.setBackgroundResource(R.drawable.tf)
            binding.tvNum.setTextColor(Color.parseColor(("#D651F8")))
        }else{
            // Resource id 0 clears the highlight background a reused row may still carry.
            binding.image.setBackgroundResource(0)
            binding.tvNum.setTextColor(Color.BLACK)
        }
        when(data){
            MicType.Number8->{
                binding.image.setImageResource(R.mipmap.gp)
            }
            MicType.Number10->{
                binding.image.setImageResource(R.mipmap.gn)
            }
            MicType.Number12->{
                binding.image.setImageResource(R.mipmap.go)
            }
        }
        binding.tvNum.text = data.text
    }
}
