/*
 * Width and height default to 0 when not set, and both paths are nullable.
 */
package com.alsavik.app.mvp.bean

/** A picture of a post, or a video's cover (image) with the video itself (resourcePath). */
class ImagesBean {
    var image: String? = null
    var resourcePath: String? = null
    var width: Int = 0
    var height: Int = 0
}
