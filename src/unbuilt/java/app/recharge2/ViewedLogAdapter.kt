package app.recharge2

import adapter.BaseBindingAdapter
import app.alsavik.pro.R
import binding.ItemViewedLogBinding
import com.alsavik.app.mvp.bean.ViewedLogBean
import image.ImageLoader

class ViewedLogAdapter : BaseBindingAdapter<ItemViewedLogBinding,ViewedLogBean.DataBean.ListBean>(){

    override fun convert(vh: ItemViewedLogBinding, res: ViewedLogBean.DataBean.ListBean, position: Int) {
        val context = context
        val userItem = res.user

        ImageLoader.ivRoundImage(context, userItem?.avatar, vh.ivAvatar, R.mipmap.icon_logo_round, 20)
        vh.tvNickname.text = userItem?.nickname
        vh.tvUserId.text = context.getString(R.string.a70, (res.user?.cuteId.toString()))
        vh.tvVisit.text = context.getString(R.string.a_z, res.count.toString())

        val updatedAt = res.updatedAt
        // Cleared rather than left unset, so a recycled row never keeps showing the previous
        // item's time when this item has no update timestamp.
        if (!updatedAt.isNullOrEmpty()){
            val s = context.getString(R.string.a_x, res.updatedTime)
            vh.tvTime.text = s
        }else{
            vh.tvTime.text = ""
        }
    }

}
