/*
 * Fills one row per recent NIM conversation: its contact id, last content, time as month-day
 * hour:minute, and unread badge. Taps on the avatar reach the child-click listener.
 */
package com.alsavik.app.mvp.ui.adapter

import app.alsavik.pro.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.RecentContact

/** The message list's rows: one recent conversation each; a tap on the avatar g9 is a child click. */
class MessageAdapter : BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.a2v) {

    override fun convert(helper: BaseViewHolder, item: RecentContact) {
        helper.setText(R.id.a7a, item.contactId)
            .setText(R.id.a5g, item.content)
            .setText(R.id.a8k, TimeUtils.millis2String(item.time, "MM-dd HH:mm"))
            .setText(R.id.a91, if (item.unreadCount > 99) "99+" else item.unreadCount.toString())
            .setGone(R.id.a91, item.unreadCount > 0)
            .setGone(R.id.gh, false)
            .setGone(R.id.pr, false)
            .addOnClickListener(R.id.g9)
    }
}
