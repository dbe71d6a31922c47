/*
 * Pages recent NIM conversations into the message list. On the first load of each session it also
 * starts the header: the view loads the system notice itself, and the active users come from the
 * server. A generation counter, query, ties every page answer to the query that asked for it, and
 * resetQuery and detach bump it so late answers are dropped. resetSession makes the next
 * loadMessages fetch the header again.
 */
package com.alsavik.app.mvp.presenter

import app.api.UserService
import com.alsavik.app.net.ApiClient
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.alsavik.app.mvp.view.MessageView

/**
 * Loads the message list: pages of recent conversations from the NIM SDK and, once per session,
 * the header (the system notice and the active users from the server).
 */
class MessagePresenter(view: MessageView) : BasePresenter<MessageView>(view) {
    /** Bumped by resetQuery and detach: a page answered for an earlier query is dropped. */
    private var query = 0

    /** False until this session's header was asked for. */
    private var sessionLoaded = false

    fun resetQuery() {
        query++
    }

    fun resetSession() {
        sessionLoaded = false
    }

    fun loadMessages(anchor: RecentContact?, direction: QueryDirectionEnum, limit: Int) {
        if (!sessionLoaded) {
            // Set before the calls, so a second loadMessages made while the first is still pending
            // does not ask for the header again.
            sessionLoaded = true
            view.loadSystemInfo()
            request({ Gson().toJson(ApiClient.create<UserService>().getActiveList()) }) { ok, json -> view.showActiveUsers(ok, json) }
        }
        // For example, query is 3 here; if resetQuery runs before the SDK answers, query becomes 4
        // and this page is dropped.
        val forQuery = query
        NIMClient.getService(MsgService::class.java).queryRecentContacts(anchor, direction, limit)
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    if (forQuery == query) view.onRecentContactsLoaded(true, param.orEmpty().toMutableList())
                }

                override fun onFailed(code: Int) {
                    if (forQuery == query) view.onRecentContactsLoaded(false, ArrayList())
                }

                // An exception counts as a failure, so it is dropped or reported exactly as
                // onFailed would be.
                override fun onException(exception: Throwable?) = onFailed(-1)
            })
    }

    override fun detach() {
        query++
        super.detach()
    }
}
