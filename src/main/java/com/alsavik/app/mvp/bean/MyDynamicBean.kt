/*
 * Holds the page's posts and a nullable hasMore flag under data.
 */
package com.alsavik.app.mvp.bean

/** The moments feed's answer: one page of posts. */
class MyDynamicBean {
    var data: DataBean? = null

    class DataBean {
        var list: List<DynamicBean>? = null
        var hasMore: Boolean? = null
    }
}
