package app.recharge2

import app.ui.binding.AdapterItemHomeDynamicBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** Plays the decoded call animation on the row's call button. */
class CallAnimationCallback(private val binding: AdapterItemHomeDynamicBinding) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        binding.svga.setVideoItem(videoItem)
        binding.svga.startAnimation()
    }

    override fun onError() {}
}
