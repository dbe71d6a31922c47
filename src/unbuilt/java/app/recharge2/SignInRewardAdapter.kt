/*
 * Binds sign-in reward days into cells whose width is a fifth of the screen minus 98dp. Each cell
 * shows an icon chosen by type, the amount and a day label. When checkStates covers the cell's
 * position, the cell is dimmed and marked with a check icon or an empty icon.
 */
package app.recharge2

import android.view.View

import app.alsavik.pro.R

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.SignInConfigBean

import app.ui.binding.PriceDayItemBinding

import app.base.BaseBindingAdapter

class SignInRewardAdapter: BaseBindingAdapter<PriceDayItemBinding, SignInConfigBean.ConfigBean>() {
    var checkStates: List<Int>? = null
    var itemWidth = 0

    override fun calculateItemWidth(): Int {
        val paddingAndMargin = SizeUtils.dp2px(98f)
        // On a 1080px screen at density 3, 98dp is 294px, so the width is (1080 - 294) / 5 = 157px
        // after integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - paddingAndMargin) / 5
        return itemWidth
    }

    override fun onBind(
        binding: PriceDayItemBinding,
        data: SignInConfigBean.ConfigBean,
        position: Int
    ) {
        if (data.type == 1) {
            binding.imageView.setImageResource(R.mipmap.o0)
        } else {
            binding.imageView.setImageResource(R.mipmap.o1)
        }
        // 显示价格
        binding.tvPrice.text = "x" + data.amount

        // 显示天数标识
        binding.tvDay.text = "DAY${position + 1}"

        // 显示签到状态
        val localCheckStates = checkStates
        if (localCheckStates == null || localCheckStates.isEmpty() || position >= localCheckStates.size) {
            // 如果 checkStates 为 null 或为空，或者位置超出范围，不显示已签到状态，全部亮起
            binding.imageView.setAlpha(1f)
            binding.ivCheck.visibility = View.GONE
        } else {
            // Signed and unsigned days are both dimmed to 0.4; only the check icon tells them
            // apart.
            binding.imageView.setAlpha(0.4f)
            if (localCheckStates[position] == 1) {
                binding.ivCheck.setImageResource(R.mipmap.o7) // 已签到显示勾选图标
            } else {
                binding.ivCheck.setImageResource(R.mipmap.o2) // 未签到显示空心图标
            }
            binding.ivCheck.visibility = View.VISIBLE
        }
    }
}
