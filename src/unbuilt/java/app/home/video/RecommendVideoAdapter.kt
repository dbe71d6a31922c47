/*
 * Binds recommendation cards to a RecyclerView, where each row is either a user card or a live
 * cover. bindData picks the layout and, for a user card, sets the buttons and status from the
 * user's active, inCall and hasVideoStream fields. It also stores a boolean in tvStatus.tag, and
 * that tag is the only state shared with the attach and detach callbacks. When the view is
 * attached, the tag decides whether the call.svga asset is decoded and handed to
 * RecommendSvgaCallback. When it is detached, the tag decides whether that animation is stopped,
 * so the tag must be written in bindData before the view is attached.
 */
package app.home.video

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.alsavik.pro.R

import app.ui.binding.ItemRecommendVideoBinding

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.RecommendBean
import com.opensource.svgaplayer.SVGAParser

import base.BaseBindingAdapter

import image.ImageLoader

class RecommendVideoAdapter :
    BaseBindingAdapter<ItemRecommendVideoBinding, RecommendBean.DataBean.ListBean>() {

    /**
     * Both adapters use this same sizing. For example, on a 1080 px wide screen at density 3, the
     * padding is 84 px and (1080 - 84) / 2 = 498, and toInt truncates the scaled result of roughly
     * 732.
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
     * Every view is reset on each bind, because a recycled holder may have shown the other row
     * type or another status before.
     */
    override fun bindData(
        binding: ItemRecommendVideoBinding,
        data: RecommendBean.DataBean.ListBean,
        position: Int
    ) {
        if (!data.runningLiveExisted) {
            // A user row requires a non-null user, and the !! throws a NullPointerException when
            // it is missing.
            val user = data.user!!
            ImageLoader.loadRound(
                getContext(),
                user.portrait,
                binding.rivHomeVideoRecommendAvatar,
                R.mipmap.jn,
                14
            )
            binding.tvNickname.text = user.nickname
            val rectRegionIv = user.getRectRegionIv(getContext())
            ImageLoader.loadRegion(getContext(), rectRegionIv, binding.ivRegion, 0, false)
            binding.tvRegion.text = "${user.region}·${user.age}"
            // These three defaults are set before the branches, so only the call-ready branch
            // needs to change them; the in-call and inactive branches rely on them as they are.
            binding.tvStatus.tag = false
            binding.statusView.visibility = View.VISIBLE
            binding.tvLiveStatus.visibility = View.GONE
            // The three outcomes are: active and in a call shows Chat, active and free shows Call
            // with the tag set to true, and any other active value shows Chat.
            if (user.active == 1) {
                if (user.inCall == 1) {
                    binding.btnCall.visibility = View.GONE
                    binding.btnChat.visibility = View.VISIBLE
                    binding.ivStatus.setBackgroundResource(R.drawable.ux)
                    binding.tvStatus.text = getContext().getString(R.string.g)
                } else {
                    binding.btnCall.visibility = View.VISIBLE
                    binding.btnChat.visibility = View.GONE
                    binding.tvStatus.tag = true
                    // A free user with a video stream shows the live label in place of the status
                    // icon and text.
                    if (user.hasVideoStream) {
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
            // A user row hides the live cover, which a recycled live row may have left visible.
            binding.normalLayout.visibility = View.VISIBLE
            binding.videoCover.visibility = View.GONE
        } else {
            // A live row is never called, so a recycled row drops its call tag here.
            binding.tvStatus.tag = false
            binding.normalLayout.visibility = View.GONE
            binding.videoCover.visibility = View.VISIBLE
            // The cover is a fixed resource, so it is the same for every live row whatever its
            // data holds.
            ImageLoader
                .loadCover(getContext(), R.mipmap.iu, binding.ivVideoCover, 0, 14)
        }
    }

    override fun bindListeners(
        data: RecommendBean.DataBean.ListBean,
        position: Int,
        binding: ItemRecommendVideoBinding
    ) {
        // The super call runs first so the base adapter's listeners are kept, and then the Call
        // and Chat buttons are routed through click with this row's data and position.
        super.bindListeners(data, position, binding)
        click(binding.btnCall, data, position, binding)
        click(binding.btnChat, data, position, binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ItemViewHolder) {
            // The binding is rebuilt from itemView because the holder is typed only as a
            // ViewHolder.
            val binding = ItemRecommendVideoBinding.bind(holder.itemView)
            // tvStatus is tagged true when the user can be called
            if (binding.tvStatus.tag == true) {
                // A new parser and decode are started on every attach of a call-ready row, so
                // scrolling it back into view starts the decode again.
                val parser = SVGAParser(getContext())
                parser.decodeFromAssets("call.svga", RecommendSvgaCallback(binding))
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ItemViewHolder) {
            val binding = ItemRecommendVideoBinding.bind(holder.itemView)
            if (binding.tvStatus.tag == true) {
                // stopAnimation(true) stops the animation and clears it, so a holder reused for a
                // row without the tag shows no leftover frame.
                binding.svga.stopAnimation(true)
            }
        }
    }

}
