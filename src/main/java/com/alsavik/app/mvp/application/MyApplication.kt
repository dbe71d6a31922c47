/*
 * Stores the running application in a static field during onCreate, starts the NIM SDK there, and
 * gives the signed-in user to code that has no context.
 */
package com.alsavik.app.mvp.application

import com.alsavik.app.mvp.bean.UserBean
import com.base.common.base.BaseApplication
import com.netease.nimlib.sdk.NIMClient
import tools.AccountManager

class MyApplication : BaseApplication() {
    /** True while the VIP purchase screen is open. */
    var isVipPageOpen = false

    override fun onCreate() {
        super.onCreate()
        // This is set before NIMClient.init, so init can already reach getInstance; calling
        // getInstance before onCreate throws, because the field is lateinit.
        instance = this
        NIMClient.init(this)
    }

    companion object {
        private lateinit var instance: MyApplication

        /** False while an activity of the app is in the foreground. */
        @JvmStatic
        var isInBackground = false

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /** The signed-in user, or an empty user when nobody is signed in. */
        @JvmStatic
        fun getUserInfo(): UserBean = AccountManager().getAccount() ?: UserBean()
    }
}
