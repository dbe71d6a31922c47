/*
 * Holds one message's kind, users, text, related id and time; the numbers default to 0 and the
 * translate flags to false.
 */
package com.alsavik.app.mvp.bean

/** One interactive message; isShowTranslate, postContent and translateStatus are the row's translate state. */
class NotificationListBean {
    var itemType: Int = 0
    var users: List<UserBean>? = null
    var content: String? = null
    var relId: Long? = null
    var updatedAt: Long = 0
    var isShowTranslate: Boolean = false
    var postContent: String? = null
    var translateStatus: Boolean = false
}
