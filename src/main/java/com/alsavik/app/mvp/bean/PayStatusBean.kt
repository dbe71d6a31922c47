/*
 * success defaults to false, so a missing field reads as not successful.
 */
package com.alsavik.app.mvp.bean

/** An order's pay status. */
class PayStatusBean {
    class DataBean {
        var success: Boolean = false
    }
}
