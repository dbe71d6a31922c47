/*
 * The backend fields are read-only vals, while liked and the two translate flags are vars that the
 * feed row changes.
 */
package com.alsavik.app.mvp.bean

/** One post of the moments feed as the backend sends it, plus the row's translate state. */
class DynamicBean {
    val user: UserBean? = null
    val itemType: PostType? = null
    val images: List<ImagesBean>? = null
    val post: PostBean? = null
    /** 1 when the signed-in user likes the post. */
    var liked: Int = 0
    /** The row shows the translation instead of the text. */
    var showTranslate: Boolean = false
    /** A translation request is in flight. */
    var translateStatus: Boolean = false

    /**
     * The constants are lower case, so name and valueOf use image and video.
     */
    enum class PostType { image, video }
}
