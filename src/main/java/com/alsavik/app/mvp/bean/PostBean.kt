/*
 * id and likeCount default to 0, while content and the translation can be null.
 */
package com.alsavik.app.mvp.bean

/** The text part of a post. */
class PostBean {
    var id: Long = 0
    var content: String? = null
    /** The translation, once fetched. */
    var postTranslate: String? = null
    var likeCount: Int = 0
}
