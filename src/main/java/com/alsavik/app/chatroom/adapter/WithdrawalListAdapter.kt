/*
 * Binds wallet transaction rows, each showing a name, a creation time, a signed amount and a
 * review-status text. One SimpleDateFormat per adapter formats every row's time. setupLayout makes
 * each row as wide as the screen minus 16 dp on each side.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.WalletItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.WithdrawalListEntity
import base.BaseBindingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 提现列表
 */
class WithdrawalListAdapter : BaseBindingAdapter<WalletItemBinding, WithdrawalListEntity>() {

    /**
     * The pattern gives a four-digit year, month and day, then the hour on a 24-hour clock and the
     * minute; the locale is fixed rather than taken from the device.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val itemMargin: Int = SizeUtils.dp2px(16f)

    override fun bindItem(
        binding: WalletItemBinding,
        data: WithdrawalListEntity,
        position: Int
    ) {
        binding.tvWalletTitle.text = data.txName
        binding.tvWalletTime.text = dateFormat.format(data.createdAt)
        // txGroup 1 adds "+" and txGroup 2 adds "-"; any other value leaves the amount unsigned,
        // so an amount of 50 shows as "+50", "-50" or "50".
        var sign = ""
        if (data.txGroup == 1) sign = "+"
        else if (data.txGroup == 2) sign = "-"
        binding.tvWalletAmount.text = "${sign}${data.amount}"

        // Statuses -1, 0 and 1 each map to their own string resource, and a null status hides the
        // description.
        when (data.reviewStatus) {
            -1 -> {
                binding.tvWalletDesc.visibility = View.VISIBLE
                binding.tvWalletDesc.text = context.getString(R.string.ah8)
            }

            0 -> {
                binding.tvWalletDesc.visibility = View.VISIBLE
                binding.tvWalletDesc.text = context.getString(R.string.ah7)
            }

            1 -> {
                binding.tvWalletDesc.visibility = View.VISIBLE
                binding.tvWalletDesc.text = context.getString(R.string.ah6)
            }

            null -> {
                binding.tvWalletDesc.visibility = View.GONE
            }

            else -> {
                // Unknown status: shown, text left unchanged
                binding.tvWalletDesc.visibility = View.VISIBLE
            }
        }
    }

    override fun setupLayout(binding: WalletItemBinding) {
        super.setupLayout(binding)
        // With a 1080 px screen at density 3 this is 1080 - 2 * 48 = 984 px.
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            screenWidth - 2 * itemMargin,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = itemMargin
        params.marginEnd = itemMargin
        binding.root.layoutParams = params
    }


}
