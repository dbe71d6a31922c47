/*
 * Binds coin seller rows from each item's miniUser, showing a region image and country, a circular
 * avatar, the nickname and an online indicator. setupLayout makes each row as wide as the screen
 * minus 17 dp on each side. The chat button is the only view that bindClicks gives its own
 * listener.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import databinding.CoinSellerItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.CoinSellerListEntity
import bindingadapter.BaseBindingAdapter
import imageloader.ImageLoader

/**
 * 金币商
 */
class CoinSellerAdapter :
    BaseBindingAdapter<CoinSellerItemBinding, CoinSellerListEntity>() {

    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val itemMargin: Int = SizeUtils.dp2px(17f)

    override fun bindData(
        binding: CoinSellerItemBinding,
        data: CoinSellerListEntity,
        position: Int
    ) {
        // Every view update sits inside this block, so an item whose miniUser is null leaves the
        // row's views as they were.
        data.miniUser?.let { miniUser ->
            val svgRes = miniUser.getRegionIv(context)
            // The region image comes from getRegionIv and is loaded as a resource into ivRegion,
            // not from a URL.
            ImageLoader.loadResourceImage(context, svgRes, binding.ivRegion, 0, true)
            binding.tvRegion.text = miniUser.country
            ImageLoader.loadCircleImage(
                binding.root.context, miniUser.icon, binding.civAvatar
            )
            binding.tvNickname.text = miniUser.nickname

            // The dot and the online label both follow active == 1; any other value, 0 included,
            // hides both of them.
            binding.viewOnlineStatus.visibility = if (miniUser.active == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvOnline.visibility = if (miniUser.active == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The label text is set even when the label is hidden, and it is a dash and a space
            // followed by the string resource.
            binding.tvOnline.text = "- ${binding.root.context.getString(R.string.a_2)}"
        }
    }

    override fun setupLayout(binding: CoinSellerItemBinding) {
        super.setupLayout(binding)
        // With 17 dp margins at density 3 (51 px each), a 1080 px screen gives a 978 px row.
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            screenWidth - 2 * itemMargin,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = itemMargin
        params.marginEnd = itemMargin
        binding.root.layoutParams = params
    }

    /**
     * 绑定事件
     */
    override fun bindClicks(
        data: CoinSellerListEntity,
        position: Int,
        binding: CoinSellerItemBinding
    ) {
        super.bindClicks(data, position, binding)

        bindClickListener(binding.flChat, data, position, binding, 0L)
    }


}
