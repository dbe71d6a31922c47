package app.recharge2

import app.alsavik.pro.R
import app.ui.binding.UserItemBinding
import com.alsavik.app.mvp.bean.UserBean
import base.BaseBindingAdapter
import image.ImageLoader

class CuteIdUserAdapter : BaseBindingAdapter<UserItemBinding, UserBean>() {
    override fun onBindItem(
        binding: UserItemBinding,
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
        binding.tvName.text = data.nickname
        // This is the same a70 format as in DeletableUserAdapter, filled with cuteId instead of
        // id.
        binding.tvId.text = context.getString(R.string.a70, data.cuteId.toString())
    }
}
