/*
 * Binds each interactive message to its row: the avatar and nickname of the item's first user, the
 * message text, and a translate toggle styled for the item's state. A null or empty users list
 * leaves avatar and nickname null. Taps on four child views reach the adapter's child-click
 * listener.
 */
package com.alsavik.app.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import app.alsavik.pro.R
import com.alsavik.app.mvp.bean.NotificationListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import image.ImageLoader

/** Rows of interactive messages: the first user's avatar and name, the text and its translate toggle. */
class IteractionIteraAdapter : BaseQuickAdapter<NotificationListBean, BaseViewHolder>(R.layout.item_interactive_message) {

    override fun convert(helper: BaseViewHolder, item: NotificationListBean) {
        val user = item.users?.firstOrNull()
        ImageLoader.loadAvatar(mContext, user?.avatar, helper.getView(R.id.hd))
        helper.setText(R.id.tv_interactive_nickname, user?.nickname)
        val translate = helper.getView<TextView>(R.id.ah2)
        // isShowTranslate wins, giving label wy and showing postContent. Otherwise translateStatus
        // gives the grey wz style, and neither flag gives wx in purple with content.
        val (label, icon, color) = when {
            item.isShowTranslate -> Triple(R.string.wy, R.mipmap.il, "#D29BFC")
            item.translateStatus -> Triple(R.string.wz, R.mipmap.im, "#999999")
            else -> Triple(R.string.wx, R.mipmap.il, "#D29BFC")
        }
        translate.setText(label)
        translate.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        translate.setTextColor(Color.parseColor(color))
        helper.setText(R.id.aef, if (item.isShowTranslate) item.postContent else item.content)
        helper.addOnClickListener(R.id.hd, R.id.a4_, R.id.ah2, R.id.aec)
    }
}
