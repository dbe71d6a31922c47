/*
 * Only DataBean is Serializable, so the update details can be put into an Intent or Bundle; its
 * strings stay nullable.
 */
package com.alsavik.app.mvp.bean

import java.io.Serializable

/** The app-update check's answer. */
class UpdateBean {
    class DataBean : Serializable {
        /** True when the installed version is the newest. */
        var latest: Boolean = false
        var forceUpdate: Boolean = false
        var remark: String? = null
        var latestVersion: String? = null
        var fileSize: String? = null
    }
}
