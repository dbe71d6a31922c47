package app.recharge2

import android.view.View
import app.ui.binding.SingleImageBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.bean.ImagesBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import image.GlideImageEngine

/** A tap on a post's picture opens PictureSelector's preview of the post's pictures at that one. */
class PictureClickListener(
    private val pictureAdapter: DynamicPictureAdapter,
    private val dynamicAdapter: DynamicAdapter,
) : BaseBindingAdapter.ItemActionListener<SingleImageBinding, ImagesBean> {

    override fun onItemClick(view: View, data: ImagesBean, position: Int, binding: SingleImageBinding) {
        val pictures = ArrayList(pictureAdapter.data.map { LocalMedia.generateHttpAsLocalMedia(it.image) })
        PictureSelector.create(dynamicAdapter.context)
            .openPreview()
            .setImageEngine(GlideImageEngine.createEngine())
            .startActivityPreview(position, false, pictures)
    }
}
