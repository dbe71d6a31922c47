/*
 * Fills a user row with a rounded avatar, the nickname and the numeric id in the R.string.a70
 * template, and adds a delete icon. onItemBound keeps the base adapter's bindings by calling super
 * first, then registers ivDelete through bindClick with the row's data and position so the
 * listener can tell which user was tapped.
 */
package app.recharge2

import app.alsavik.pro.R
import app.ui.binding.DeletableUserItemBinding
import com.alsavik.app.mvp.bean.UserBean
import base.BaseBindingAdapter
import image.ImageLoader

class DeletableUserAdapter : BaseBindingAdapter<DeletableUserItemBinding, UserBean>() {
    override fun onBindItem(
        binding: DeletableUserItemBinding,
        data: UserBean,
        position: Int
    ) {
        ImageLoader.loadRounded(
            context,
            data.avatar,
            binding.ivAvatar,
            R.mipmap.icon_logo_round,
            20
        )
        binding.tvNickname.text = data.nickname
        binding.tvUserId.text = context.getString(R.string.a70, data.id.toString())
    }

    override fun onItemBound(
        data: UserBean,
        position: Int,
        binding: DeletableUserItemBinding
    ) {
        super.onItemBound(data, position, binding)
        bindClick(binding.ivDelete, data, position, binding)
    }
}
