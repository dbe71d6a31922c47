/*
 * Binds media items into list cells. Each cell shows a frame only when its position equals
 * selectedPosition and loads an image through ImageLoader. Video items load a snapshot image and
 * show a play icon instead.
 */
package app.recharge2

import android.view.View
import android.view.ViewGroup

import app.alsavik.pro.R

import com.alsavik.app.mvp.bean.ImagesBean

import app.ui.binding.MediaItemBinding

import app.base.BaseBindingAdapter
import app.image.ImageLoader

class MediaImageAdapter : BaseBindingAdapter<MediaItemBinding, ImagesBean>() {

    var selectedPosition = 0

    override fun onBind(
        binding: MediaItemBinding,
        data: ImagesBean,
        position: Int
    ) {
        binding.ivFrame.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        if (data.isVideo) {
            // The snapshot path is derived from the video path, so clip.mp4 becomes
            // clip_snapshot.webp; resourcePath must be non-null for video items.
            ImageLoader.loadImage(context, data.resourcePath!!.replace(".mp4", "_snapshot.webp"), binding.imageView, R.mipmap.jn, 8)
            binding.ivVideoPlay.setImageResource(R.mipmap.mi)
            binding.ivVideoPlay.visibility = View.VISIBLE
        } else {
            ImageLoader.loadImage(context, data.image, binding.imageView, R.mipmap.jn, 6)
            binding.ivVideoPlay.visibility = View.GONE
        }
    }

    override fun calculateItemWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
