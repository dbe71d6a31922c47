/*
 * Wraps a list of entries, each of which holds one nullable user.
 */
package com.alsavik.app.mvp.bean

class MessageActiveBean {
    var data: DataBean? = null

    class DataBean {
        var list: List<ListBean>? = null

        class ListBean {
            var user: UserBean? = null
        }
    }
}
