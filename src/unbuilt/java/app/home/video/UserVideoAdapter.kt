/*
 * Binds UserBean items to a RecyclerView grid of user cards that use the same width rule and
 * status logic as the recommendation cards, without the live-cover row type. bindData sets the
 * avatar, name, region and status, and it marks tvStatus.tag as true only for an active user who
 * is not in a call. onViewAttachedToWindow reads that tag to decode call.svga into an SvgaCallback
 * built on the row's binding, and onViewDetachedFromWindow reads it again to stop the animation.
 * The tag therefore has to be set by bindData before the view is attached.
 */
package app.home.video

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.alsavik.pro.R

import app.ui.binding.ItemUserVideoBinding

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.UserBean
import com.opensource.svgaplayer.SVGAParser

import base.BaseBindingAdapter

import image.ImageLoader

class UserVideoAdapter :
    BaseBindingAdapter<ItemUserVideoBinding, UserBean>() {

    /**
     * The result is the half-screen column width scaled by the fixed ratio, so every card gets the
     * same value whatever the item is.
     */
    override fun getItemWidth(): Int {
        val paddingValue = 14f + 14f
        // The two 14s are summed before SizeUtils.dp2px, so the subtraction below removes 28
        // units of padding in total.
        val padding = SizeUtils.dp2px(paddingValue)
        var width = (ScreenUtils.getScreenWidth() - padding) / 2
        // Half the usable screen width, scaled by the card's aspect ratio
        width = (width * 1.4698795180722892).toInt()
        return width
    }

    /**
     * All status views are written on each bind so recycled holders do not keep a previous user's
     * state.
     */
    override fun bindData(binding: ItemUserVideoBinding, data: UserBean, position: Int) {
        ImageLoader.loadRound(
            getContext(),
            data.portrait,
            binding.rivHomeVideoRecommendAvatar,
            R.mipmap.jn,
            5
        )
        binding.tvNickname.text = data.nickname
        val rectRegionIv = data.getRectRegionIv(getContext())
        ImageLoader.loadRegion(getContext(), rectRegionIv, binding.ivRegion, 0, false)
        binding.tvRegion.text = "${data.region}·${data.age}"
        // These are the defaults for the in-call and inactive cases; only the call-ready branch
        // overrides them.
        binding.tvStatus.tag = false
        binding.statusView.visibility = View.VISIBLE
        binding.tvLiveStatus.visibility = View.GONE
        // The branches are: active with inCall == 1 shows Chat, active and not in a call shows
        // Call, and an active value other than 1 shows Chat with the offline icon.
        if (data.active == 1) {
            if (data.inCall == 1) {
                binding.btnCall.visibility = View.GONE
                binding.btnChat.visibility = View.VISIBLE
                binding.ivStatus.setBackgroundResource(R.drawable.ux)
                binding.tvStatus.text = getContext().getString(R.string.g)
            } else {
                binding.btnCall.visibility = View.VISIBLE
                binding.btnChat.visibility = View.GONE
                // Only this branch sets the tag, which is what later lets the attach callback
                // start the call animation.
                binding.tvStatus.tag = true
                if (data.hasVideoStream) {
                    binding.statusView.visibility = View.GONE
                    binding.tvLiveStatus.visibility = View.VISIBLE
                } else {
                    binding.statusView.visibility = View.VISIBLE
                    binding.tvLiveStatus.visibility = View.GONE
                    binding.ivStatus.setBackgroundResource(R.drawable.uq)
                    binding.tvStatus.text = getContext().getString(R.string.ah)
                }
            }
        } else {
            binding.btnCall.visibility = View.GONE
            binding.btnChat.visibility = View.VISIBLE
            binding.tvStatus.text = getContext().getString(R.string.ag)
            binding.ivStatus.setBackgroundResource(R.drawable.uv)
        }
    }

    override fun bindListeners(
        data: UserBean,
        position: Int,
        binding: ItemUserVideoBinding
    ) {
        // The base listeners are bound first, and then both buttons pass this row's data and
        // position to click.
        super.bindListeners(data, position, binding)
        click(binding.btnCall, data, position, binding)
        click(binding.btnChat, data, position, binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ItemViewHolder) {
            val binding = ItemUserVideoBinding.bind(holder.itemView)
            // tvStatus is tagged true when the user can be called
            if (binding.tvStatus.tag == true) {
                val parser = SVGAParser(getContext())
                parser.decodeFromAssets("call.svga", SvgaCallback(binding))
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ItemViewHolder) {
            val binding = ItemUserVideoBinding.bind(holder.itemView)
            // The same tag check as on attach keeps stopAnimation limited to rows that may have
            // started an animation.
            if (binding.tvStatus.tag == true) {
                binding.svga.stopAnimation(true)
            }
        }
    }

}
