/*
 * Fills one user row: the avatar is loaded through ImageLoader.loadRounded with the round logo
 * resource and the value 20, the nickname is shown as is, and cuteId is formatted into the
 * R.string.a70 template.
 */
package app.recharge2

import app.alsavik.pro.R
import app.ui.binding.MemberItemBinding
import com.alsavik.app.mvp.bean.UserBean
import base.BaseBindingAdapter
import image.ImageLoader

class CuteIdUserAdapter : BaseBindingAdapter<MemberItemBinding, UserBean>() {
    override fun bindItem(
        binding: MemberItemBinding,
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
        binding.tvId.text = context.getString(R.string.a70, data.cuteId.toString())
    }
}
