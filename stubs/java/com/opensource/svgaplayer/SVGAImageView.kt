/*
 * Stand-in for the SVGA player's view (com.opensource.svgaplayer, not served on Maven Central):
 * an ImageView that keeps the animation it is given and whether it plays; it draws nothing of it.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var isAnimating = false
        private set

    private var videoItem: SVGAVideoEntity? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun startAnimation() {
        isAnimating = videoItem != null
    }
}
