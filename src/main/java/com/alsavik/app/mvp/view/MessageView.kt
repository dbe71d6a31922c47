/*
 * Declares the callbacks the message list gets from MessagePresenter: a page of recent contacts, a
 * prompt to load the system notice, its result, and the active users.
 */
package com.alsavik.app.mvp.view

import com.netease.nimlib.sdk.msg.model.RecentContact

/** What MessagePresenter tells the message list. */
interface MessageView {
    fun loadSystemInfo()

    /** result is the page as loaded; the view may change it. */
    fun onRecentContactsLoaded(status: Boolean, result: MutableList<RecentContact>)

    fun onSystemInfoResult(status: Boolean, string: String)

    /** string is the active-user answer as MessageActiveBean JSON, or the error text. */
    fun showActiveUsers(status: Boolean, string: String)
}
