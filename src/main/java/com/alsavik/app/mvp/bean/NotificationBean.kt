/*
 * list is mutable, so a screen can change the page's rows in place.
 */
package com.alsavik.app.mvp.bean

/** One page of interactive messages: the list and whether more pages follow. */
class NotificationBean {
    var data: DataBean? = null

    class DataBean {
        var list: MutableList<NotificationListBean>? = null
        var hasMore: Boolean? = null
    }
}
