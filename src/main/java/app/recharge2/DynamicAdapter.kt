/*
 * Binds one feed post row: author avatar, nickname and region image, then either a picture grid
 * for image posts or one sized cover with a play icon for other post types, then the text, the
 * translate control, the call and chat buttons and the like state. Branches set visibility both
 * ways so that a recycled row does not keep views from the post it held before. The picture grid
 * gets its own DynamicPictureAdapter on each bind, whose item clicks go through a
 * PictureClickListener holding that adapter and this one.
 */
package app.recharge2

import android.graphics.Color
import android.view.View
import app.alsavik.pro.R
import app.ui.binding.AdapterItemHomeDynamicBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.DynamicBean
import com.opensource.svgaplayer.SVGAParser
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingAdapter
import decoration.GridSpacingDecoration
import image.ImageLoader

class DynamicAdapter : BaseBindingAdapter<AdapterItemHomeDynamicBinding, DynamicBean>() {

    /**
     * Set from outside; when true the call and chat buttons stay hidden on every row whatever the
     * user's active state, and a change only shows on rows bound afterwards.
     */
    var hideActionButtons: Boolean = false
    /**
     * Cover edge lengths are converted from dp once per adapter; the longer value goes on the
     * longer side of the video cover.
     */
    private val coverLongSide = SizeUtils.dp2px(208f)
    private val coverShortSide = SizeUtils.dp2px(117f)

    override fun bindItem(binding: AdapterItemHomeDynamicBinding, data: DynamicBean, position: Int) {
        // 头像
        ImageLoader.loadAvatar(context, data.user?.avatar, binding.ivAvatar)
        // 昵称
        binding.tvNickName.text = data.user?.nickname
        // 地区图片
        data.user?.getRectRegionIv(context)?.let { binding.ivRegion.setImageResource(it) }

        // 动态图片
        if (data.itemType == DynamicBean.PostType.image) {
            // 动态图片
            if (!data.images.isNullOrEmpty()) {
                // A new picture adapter is built on every bind, so the grid never shows images
                // from the post this recycled row held before.
                val pictureAdapter = DynamicPictureAdapter()
                pictureAdapter.setOnItemClickListener(PictureClickListener(pictureAdapter, this))
                // One image gets a single column, any other count a three-column grid; five
                // images, for example, lay out as a row of three and a row of two.
                var span = 3
                if (data.images!!.size == 1) {
                    span = 1
                }
                binding.pictureRecyclerView.layoutManager = GridLayoutManager(context, span)
                pictureAdapter.setData(data.images.toMutableList())
                binding.pictureRecyclerView.adapter = pictureAdapter
                // Decorations pile up on a RecyclerView and a recycled row already carries the
                // spacing from its first bind, so it is added only when none exists.
                if (binding.pictureRecyclerView.itemDecorationCount <= 0) {
                    binding.pictureRecyclerView.addItemDecoration(GridSpacingDecoration().withSpacing(10f, 10f))
                }
                binding.pictureRecyclerView.visibility = View.VISIBLE
            } else {
                // Detaching the adapter keeps an image post without images from showing a previous
                // post's pictures.
                binding.pictureRecyclerView.adapter = null
                binding.pictureRecyclerView.visibility = View.GONE
            }
            binding.ivVideoCover.visibility = View.GONE
            binding.ivVideoPlay.visibility = View.GONE
        } else {
            // A recycled row may still hold a picture adapter from an image post; emptying it
            // drops those images before the grid is hidden.
            if (binding.pictureRecyclerView.adapter is DynamicPictureAdapter) {
                val pictureAdapter = binding.pictureRecyclerView.adapter as DynamicPictureAdapter
                pictureAdapter.setData(null)
                pictureAdapter.notifyDataSetChanged()
            }
            binding.pictureRecyclerView.visibility = View.GONE
            // 视频封面
            if (!data.images.isNullOrEmpty()) {
                val dynamicImageBean = data.images!![0]
                // Only the first image sizes and fills the cover: a 1280x720 frame is wider than
                // tall and gets 208dp by 117dp, while a square or tall frame gets 117dp by 208dp.
                if (dynamicImageBean.width > dynamicImageBean.height) {
                    // 宽图
                    binding.ivVideoCover.layoutParams.width = coverLongSide
                    binding.ivVideoCover.layoutParams.height = coverShortSide
                } else {
                    // 长图
                    binding.ivVideoCover.layoutParams.width = coverShortSide
                    binding.ivVideoCover.layoutParams.height = coverLongSide
                }
                ImageLoader.loadRounded(context, dynamicImageBean.image, binding.ivVideoCover, 0, 10)
                binding.ivVideoCover.visibility = View.VISIBLE
                binding.ivVideoPlay.visibility = View.VISIBLE
            } else {
                binding.ivVideoCover.visibility = View.GONE
                binding.ivVideoPlay.visibility = View.GONE
            }
        }
        // 文字
        if (data.post?.content.isNullOrEmpty()) {
            // A missing post or empty content hides the translate control along with the text.
            binding.tvContent.visibility = View.GONE
            binding.tvTranslate.visibility = View.GONE
        } else {
            // showTranslate picks which text is displayed; the translate label further down
            // follows the same flag.
            if (data.showTranslate) {
                binding.tvContent.text = data.post?.postTranslate
            } else {
                binding.tvContent.text = data.post?.content
            }
            binding.tvContent.visibility = View.VISIBLE
            binding.tvTranslate.visibility = View.VISIBLE
        }
        // 翻译
        when (data.translateStatus) {
            // translateStatus chooses the control's icon and colour; when it is true the label is
            // R.string.wz whatever showTranslate holds.
            true -> {
                binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.im),
                    null,
                    null,
                    null
                )
                binding.tvTranslate.text = context.getString(R.string.wz)
                binding.tvTranslate.setTextColor(Color.parseColor("#999999"))
            }
            false -> {
                binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.il),
                    null,
                    null,
                    null
                )
                binding.tvTranslate.setTextColor(Color.parseColor("#D29BFC"))
                // When false, the label is R.string.wx while the original text shows and
                // R.string.wy while the translation shows.
                if (!data.showTranslate) {
                    binding.tvTranslate.text = context.getString(R.string.wx)
                } else {
                    binding.tvTranslate.text = context.getString(R.string.wy)
                }
            }
        }
        // 是否隐藏操作按钮
        if (hideActionButtons) {
            binding.btnCall.visibility = View.GONE
            binding.btnChat.visibility = View.GONE
        } else {
            binding.btnChat.visibility = View.VISIBLE
            // 拨打
            if (data.user != null && data.user?.active == 1) {
                binding.btnCall.visibility = View.VISIBLE
                // The call animation is decoded from assets on each bind of a row whose user has
                // active set to 1, and CallAnimationCallback receives this row's binding.
                SVGAParser(context).decodeFromAssets("call.svga", CallAnimationCallback(binding))
            } else {
                binding.btnCall.visibility = View.GONE
            }
        }
        // 点赞数
        if (data.liked == 1) {
            binding.ivLike.setImageResource(R.mipmap.ij)
        } else {
            binding.ivLike.setImageResource(R.mipmap.ii)
        }
        // Starts at 0 so an item without a post takes the zero branch; counts of 0 or below show
        // the R.string.a3 text instead of a number.
        var likeCount = 0
        data.post?.let {
            likeCount = it.likeCount
        }
        if (likeCount > 0) {
            binding.tvLike.text = likeCount.toString()
        } else {
            binding.tvLike.text = context.getText(R.string.a3)
        }
    }

    /**
     * Every tappable view is routed through bindClickListener with the row's data and position.
     */
    override fun bindClicks(data: DynamicBean, position: Int, binding: AdapterItemHomeDynamicBinding) {
        // super runs first so the base adapter's own click setup is kept; the trailing 0L is
        // passed the same for every view.
        super.bindClicks(data, position, binding)
        bindClickListener(binding.ivAvatar, data, position, binding, 0L)
        bindClickListener(binding.ivMore, data, position, binding, 0L)
        // 拨打电话
        bindClickListener(binding.btnCall, data, position, binding, 0L)
        // 聊天
        bindClickListener(binding.btnChat, data, position, binding, 0L)
        // 点赞
        bindClickListener(binding.btnLike, data, position, binding, 0L)
        // 视频播放
        bindClickListener(binding.ivVideoCover, data, position, binding, 0L)
        // Cover and play icon are both registered, so a tap on either reaches the listener with
        // this row's data.
        bindClickListener(binding.ivVideoPlay, data, position, binding, 0L)
        // 翻译点击
        bindClickListener(binding.tvTranslate, data, position, binding, 0L)
    }
}
