/*
 * Stores the application in a static field during onCreate, so getInstance can supply a context
 * from anywhere afterwards.
 */
package com.base.common.base

import android.app.Application
import android.content.Context

/** The application base: keeps the running application for code that has no context at hand. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        /**
         * getInstance throws if it is read before onCreate runs, because this lateinit field is
         * still unset.
         */
        private lateinit var app: BaseApplication

        @JvmStatic
        fun getInstance(): Context = app
    }
}
