/*
 * Static Glide calls for plain, rounded and circular images. Each load follows the given context's
 * lifecycle and replaces any load still pending on the same view.
 */
package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.SizeUtils

/** The app's one image loader, over Glide. Radii are in dp. */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    @JvmStatic
    fun loadRounded(context: Context, url: String?, view: ImageView, placeholder: Int, radius: Int) {
        // CenterCrop runs first so the corners are rounded on the cropped image; a radius below 1
        // px is raised to 1, because RoundedCorners rejects zero.
        var request = Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
        // 0 means no placeholder; any other value is also shown when the load fails.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    @JvmStatic
    fun loadAvatar(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).circleCrop().into(view)
    }
}
