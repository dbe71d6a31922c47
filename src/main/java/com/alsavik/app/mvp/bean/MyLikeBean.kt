/*
 * Only the nested DataBean has fields; the outer class has none.
 */
package com.alsavik.app.mvp.bean

/** A page of users: the fans or the followed users. */
class MyLikeBean {
    class DataBean {
        var list: List<UserBean>? = null
        var hasMore: Boolean? = null
    }
}
