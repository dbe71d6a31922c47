/*
 * Shows one user's portrait per row at the parent's full width, passing R.mipmap.jn as the
 * placeholder to loadImageWithPlaceholder.
 */
package app.recharge2

import android.view.ViewGroup
import app.alsavik.pro.R
import app.ui.binding.SingleImageBinding
import com.alsavik.app.mvp.bean.UserBean
import base.BaseBindingAdapter
import image.ImageLoader

class PortraitAdapter : BaseBindingAdapter<SingleImageBinding, UserBean>() {

    override fun getItemWidthSpec(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onBindItem(binding: SingleImageBinding, data: UserBean, position: Int) {
        ImageLoader.loadImageWithPlaceholder(context,data.portrait,binding.image,R.mipmap.jn)
    }
}
