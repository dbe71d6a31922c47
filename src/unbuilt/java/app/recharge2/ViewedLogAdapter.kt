/*
 * Binds one viewed-log entry per row: a rounded avatar with the logo as fallback, the nickname,
 * the formatted id, the visit count and a time label.
 */
package app.recharge2

import adapter.BaseBindingAdapter
import app.alsavik.pro.R
import binding.ItemViewedLogBinding
import com.alsavik.app.mvp.bean.ViewedLogBean
import image.ImageLoader

class ViewedLogAdapter : BaseBindingAdapter<ItemViewedLogBinding,ViewedLogBean.DataBean.ListBean>(){

    override fun convert(binding: ItemViewedLogBinding, data: ViewedLogBean.DataBean.ListBean, position: Int) {
        val context = context
        val userItem = data.user

        ImageLoader.ivRoundImage(context, userItem?.avatar, binding.ivAvatar, R.mipmap.icon_logo_round, 20)
        binding.tvNickname.text = userItem?.nickname
        binding.tvUserId.text = context.getString(R.string.a70, (data.user?.cuteId.toString()))
        binding.tvVisit.text = context.getString(R.string.a_z, data.count.toString())

        val updatedAt = data.updatedAt
        // Only updatedAt decides whether updatedTime is shown. An empty string is set otherwise,
        // so a reused row does not keep an older time.
        if (!updatedAt.isNullOrEmpty()){
            binding.tvTime.text = context.getString(R.string.a_x, data.updatedTime)
        }else{
            binding.tvTime.text = ""
        }
    }

}
