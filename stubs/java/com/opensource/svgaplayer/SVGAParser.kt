/*
 * Stand-in for the SVGA player's parser (com.opensource.svgaplayer, not served on Maven Central):
 * it checks that the asset exists and answers with an empty animation; it parses nothing.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException

class SVGAParser(private val context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    /** Answers on the main thread: onComplete with an empty animation, or onError when the asset is missing. */
    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val found = try {
            context.assets.open(name).close()
            true
        } catch (e: IOException) {
            false
        }
        Handler(Looper.getMainLooper()).post {
            if (found) callback?.onComplete(SVGAVideoEntity()) else callback?.onError()
        }
    }
}

/** Stand-in for a decoded SVGA animation: holds no frames. */
class SVGAVideoEntity
