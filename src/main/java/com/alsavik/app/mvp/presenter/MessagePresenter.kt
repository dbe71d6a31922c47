package com.alsavik.app.mvp.presenter

import app.api.UserService
import com.alsavik.app.net.ApiClient
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import l4.MessageView

/**
 * Loads the message list: pages of recent conversations from the NIM SDK and, once per session,
 * the header (the system notice and the active users from the server).
 */
class MessagePresenter(private val view: MessageView) {
    private val scope = MainScope()
    private val gson = Gson()

    /** Bumped by resetQuery: a page answered for an earlier query is dropped. */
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
            sessionLoaded = true
            view.loadSystemInfo()
            loadActiveUsers()
        }
        val forQuery = query
        NIMClient.getService(MsgService::class.java).queryRecentContacts(anchor, direction, limit)
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    if (forQuery == query) view.onRecentContactsLoaded(true, param.orEmpty().toMutableList())
                }

                override fun onFailed(code: Int) {
                    if (forQuery == query) view.onRecentContactsLoaded(false, ArrayList())
                }

                override fun onException(exception: Throwable?) = onFailed(-1)
            })
    }

    /** Answers showActiveUsers with the server's answer as JSON, or false and the error. */
    private fun loadActiveUsers() {
        scope.launch {
            val response = runCatching { ApiClient.create<UserService>().getActiveList() }
            if (response.getOrNull()?.isSuccess == true) {
                view.showActiveUsers(true, gson.toJson(response.getOrNull()))
            } else {
                view.showActiveUsers(false, response.getOrNull()?.msg ?: response.exceptionOrNull()?.message.orEmpty())
            }
        }
    }

    /** Drops the answers still on their way. */
    fun detach() = scope.cancel()
}
