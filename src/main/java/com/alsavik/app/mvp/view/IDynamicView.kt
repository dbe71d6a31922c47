/*
 * Declares the callbacks the moments feed receives: list pages, like and unlike results with the
 * post's position and id, translation results, and an empty-feed signal.
 */
package com.alsavik.app.mvp.view

/** The moments feed as CommRecommendPresenter answers it; the strings are the server's JSON or, on failure, its message. */
interface IDynamicView {
    fun onMyDynamicList(success: Boolean?, jsonStr: String?)

    fun onLikeResult(success: Boolean, position: Int, postId: Long, jsonStr: String?)

    fun onUnlikeResult(success: Boolean, position: Int, postId: Long, jsonStr: String?)

    fun onTranslateResult(success: Boolean, jsonStr: String?, position: Int)

    fun onEmptyData()
}
