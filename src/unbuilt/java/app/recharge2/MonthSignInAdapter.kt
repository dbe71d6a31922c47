/*
 * Binds monthly sign-in entries into reward cells. Status 1 marks the cell and its coin text as
 * selected. Status 0 stretches the image to fill the cell; any other status uses a fixed 30dp
 * icon.
 */
package app.recharge2

import android.view.ViewGroup

import app.alsavik.pro.R

import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.entity.MonthSignInInfoEntity

import app.ui.binding.CoinTitleBinding

import app.base.BaseBindingAdapter

class MonthSignInAdapter : BaseBindingAdapter<CoinTitleBinding, MonthSignInInfoEntity>() {

    val iconSize = SizeUtils.dp2px(30f)

    override fun onBind(binding: CoinTitleBinding, data: MonthSignInInfoEntity, position: Int) {
        // For signIndex 3 the title reads "- Month 3 -".
        binding.tvTitle.text = String.format("- Month %s -", data.signIndex)
        binding.root.isSelected = data.status == 1
        binding.tvCoin.isSelected = data.status == 1

        // Both branches set the image size and resource because a bound view is reused for other
        // entries.
        if (data.status == 0) {
            binding.image.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.image.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.image.setImageResource(R.mipmap.lf)
        } else {
            binding.image.layoutParams.width = iconSize
            binding.image.layoutParams.height = iconSize
            binding.image.setImageResource(R.mipmap.o8)
        }
        binding.tvCoin.setText(data.rewardValue.toString())
    }
}
