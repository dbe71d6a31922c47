package app.recharge2

import app.ui.binding.SingleImageBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.bean.ImagesBean
import image.ImageLoader

/** The pictures grid of one post. */
class DynamicPictureAdapter : BaseBindingAdapter<SingleImageBinding, ImagesBean>() {

    override fun bindItem(binding: SingleImageBinding, data: ImagesBean, position: Int) {
        ImageLoader.loadRounded(context, data.image, binding.image, 0, 6)
    }

    fun setData(list: MutableList<ImagesBean>?) {
        setData(list, true)
    }

    fun setOnItemClickListener(listener: PictureClickListener) {
        setItemActionListener(listener)
    }
}
