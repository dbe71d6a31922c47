/*
 * Sends the moments feed's calls through RawApi and passes each answer to IDynamicView as raw JSON
 * with a success flag, leaving the view to parse it. Like, unlike and translate also pass back the
 * row position, so the view can update that row.
 */
package com.alsavik.app.mvp.presenter

import app.api.ApiService
import app.api.endpoints.ApiPaths
import app.api.endpoints.RawApi
import com.alsavik.app.mvp.bean.MyDynamicBean
import com.alsavik.app.net.ApiClient
import com.google.gson.Gson
import com.alsavik.app.mvp.view.IDynamicView

/** Posts of the moments feed: the list by offset, like and unlike, translation of a post's text. */
class CommRecommendPresenter(view: IDynamicView) : BasePresenter<IDynamicView>(view) {
    private val rawApi = ApiClient.create<RawApi>()

    /** Answers onMyDynamicList with a MyDynamicBean JSON; an empty first page also calls onEmptyData. */
    fun getPostList(path: String, offset: Int) {
        request({ rawApi.get(path, mapOf("offset" to offset)).string() }) { success, json ->
            view.onMyDynamicList(success, json)
            // onEmptyData fires after onMyDynamicList, and only for a successful page at offset 0
            // whose list is null or empty; an empty later page does not call it.
            if (success && offset == 0 && Gson().fromJson(json, MyDynamicBean::class.java).data?.list.isNullOrEmpty()) {
                view.onEmptyData()
            }
        }
    }

    fun likePost(position: Int, postId: Long) {
        request({ rawApi.post(ApiPaths.postLike, mapOf("postId" to postId)).string() }) { success, json ->
            view.onLikeResult(success, position, postId, json)
        }
    }

    fun unlikePost(position: Int, postId: Long) {
        request({ rawApi.post(ApiPaths.postUnlike, mapOf("postId" to postId)).string() }) { success, json ->
            view.onUnlikeResult(success, position, postId, json)
        }
    }

    /** Answers onTranslateResult with a TranslateBean JSON. */
    fun translate(text: String?, position: Int) {
        // The result is turned back into JSON because request expects a JSON string; it counts as
        // success only when that JSON has code 0.
        request({ Gson().toJson(ApiClient.create<ApiService>().translateText(text.orEmpty())) }) { success, json ->
            view.onTranslateResult(success, json, position)
        }
    }
}
