/*
 * Sends the view's interactive-message requests to the server and hands each answer back as a
 * string, through BasePresenter's request callback with its success flag. requestList passes on
 * the raw body text. translate serializes the translation answer with Gson.
 */
package com.alsavik.app.mvp.presenter

import app.api.ApiService
import app.api.endpoints.ApiPaths
import app.api.endpoints.RawApi
import com.alsavik.app.net.ApiClient
import com.google.gson.Gson
import com.alsavik.app.mvp.view.InteractiveMessageView

/** Interactive messages by type, a page at a time, and translation of a message's text. */
class InteractiveMessagePresenter(view: InteractiveMessageView) : BasePresenter<InteractiveMessageView>(view) {
    /**
     * Built once per presenter and reused for every page request.
     */
    private val rawApi = ApiClient.create<RawApi>()

    /** Answers onDataReceived with a NotificationBean JSON: the page of [type] after [lastUpdatedAt] ("" = the first). */
    fun requestList(type: Int, lastUpdatedAt: String) {
        request({ rawApi.get(ApiPaths.interactiveMessageList, mapOf("type" to type, "lastUpdatedAt" to lastUpdatedAt)).string() }) { success, json ->
            if (!success) view.onErrorMessage(json)
            view.onDataReceived(success, json)
        }
    }

    /** Answers onTranslateResult with a TranslateBean JSON. */
    fun translate(text: String?, position: Int) {
        // A null text is sent as an empty string.
        request({ Gson().toJson(ApiClient.create<ApiService>().translateText(text.orEmpty())) }) { success, json ->
            view.onTranslateResult(success, json, position)
        }
    }
}
