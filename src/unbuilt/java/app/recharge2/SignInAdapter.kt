/*
 * Renders sign-in reward tiles: an icon chosen by day count, the amount prefixed with "x", a day
 * label, and a checked style for days already reached. Tile size comes from getItemHeightSpec,
 * which also stores the value in itemWidth, and onBindingCreated reads that stored value for the
 * content view's height.
 */
package app.recharge2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.alsavik.pro.R
import app.ui.binding.SignInItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.SignInConfigBean
import base.BaseBindingAdapter

class SignInAdapter : BaseBindingAdapter<SignInItemBinding, SignInConfigBean.ConfigBean>() {

    /**
     * Stays 0 until getItemHeightSpec runs; onBindingCreated uses whatever value it holds at that
     * moment.
     */
    var itemWidth = 0
    /**
     * Set from outside; rows only pick up a new value when they are bound again.
     */
    var checkedDay = 0
    override fun onBindItem(
        binding: SignInItemBinding,
        data: SignInConfigBean.ConfigBean,
        position: Int
    ) {
        // Days 3, 7 and 14 each have their own icon; any other day uses R.mipmap.nv.
        when (data.day) {
            3 -> {
                binding.imageView.setImageResource(R.mipmap.ns)
            }
            7 -> {
                binding.imageView.setImageResource(R.mipmap.nt)
            }
            14 -> {
                binding.imageView.setImageResource(R.mipmap.nu)
            }
            else -> {
                binding.imageView.setImageResource(R.mipmap.nv)
            }
        }
        binding.tvPrice.text = "x" + data.amount
        binding.tvDay.text = "${data.day} Days"

        // Days up to and including checkedDay are drawn checked: with checkedDay 7, the 3 and 7
        // tiles are dimmed and ticked while 14 is not.
        if (data.day <= checkedDay) {
            binding.imageView.alpha = 0.4f
            binding.ivCheck.setImageResource(R.mipmap.ny)
            binding.ivCheck.visibility = View.VISIBLE
            binding.viewContent.isSelected = true
        } else {
            binding.viewContent.isSelected = false
            binding.imageView.alpha = 1f
            binding.ivCheck.visibility = View.GONE
        }
    }

    /**
     * The width of -1 fills the parent, and the height reuses the computed tile size so each
     * tile's content is square.
     */
    override fun onBindingCreated(binding: SignInItemBinding) {
        super.onBindingCreated(binding)
        // 设置constraintLayout
        binding.viewContent.layoutParams = ConstraintLayout.LayoutParams(-1, itemWidth)
    }

    override fun getItemHeightSpec(): Int {
        val distance = SizeUtils.dp2px(101f)
        val screenWidth = ScreenUtils.getScreenWidth()
        // On a 1080px screen at density 3, 101dp is 303px, so (1080 - 303) / 4 gives 194 after
        // integer division.
        itemWidth = (screenWidth - distance) / 4
        return itemWidth
    }
}
