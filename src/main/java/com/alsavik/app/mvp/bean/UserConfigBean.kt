/*
 * showFirstVipPrompt defaults to false when the field is absent.
 */
package com.alsavik.app.mvp.bean

/** The user's app settings kept on the bus under "user_config". */
class UserConfigBean {
    var data: DataBean? = null

    class DataBean {
        var showFirstVipPrompt: Boolean = false
    }
}
