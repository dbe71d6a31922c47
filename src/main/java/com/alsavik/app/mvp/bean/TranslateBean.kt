/*
 * The translated text sits at data.text, and both levels are nullable.
 */
package com.alsavik.app.mvp.bean

/** The translation endpoint's answer. */
class TranslateBean {
    var data: DataBean? = null

    class DataBean {
        var text: String? = null
    }
}
