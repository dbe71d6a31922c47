package com.alsavik.app.mvp.bean

/** A user as the backend sends it. */
class UserBean {
    var id: Long? = null
    var nickname: String? = null
    var avatar: String? = null
    var cuteId: Long? = null
    var vipLevel: Int = 0
}
