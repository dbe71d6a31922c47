/*
 * Turns a list of chat-room message entities into RecyclerView rows, and picks each row's layout
 * from the entity's type. The adapter reports the entity type as the view type. onCreateViewHolder
 * maps that type to one of five holders, and onBindViewHolder hands the entity to that holder's
 * bind. Callers fill the public messages list directly and must notify the adapter themselves.
 * Holders that show an avatar send taps to the shared clickListener, and the gift holder loads the
 * gift icon asynchronously and patches it into text already on screen.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.base.common.view.CenteredImageSpan
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.yuoyollyu_2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alsavik.app.chatroom.entity.ChatRoomMessageEntity

import app.alsavik.pro.R

import databinding.ItemChatMessageBinding
import databinding.ItemGiftMessageBinding
import databinding.ItemSystemNoticeBinding
import databinding.ItemTextMessageBinding
import databinding.ItemUserEnterBinding

import image.GlideRequests
import image.ImageLoader

class ChatRoomMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read on every count, type and bind call; after changing it, call a notify
     * method, or positions will point at stale rows.
     */
    val messages: MutableList<ChatRoomMessageEntity> = mutableListOf()
    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are bound still
     * receives taps.
     */
    var clickListener: OnItemClickListener? = null

    /**
     * The cast holds because onCreateViewHolder only returns MessageViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageViewHolder).bind(messages[position])
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The entity's own type doubles as the view type, so RecyclerView reuses rows only among
     * messages of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Type 2 is a chat line, 3 a user entering, 1102 a gift and 8000 a system notice; any
        // other value, for example 5, falls through to a plain text row.
        return if (viewType == 2) {
            ChatMessageViewHolder(ItemChatMessageBinding.inflate(layoutInflater, parent, false))
        } else if (viewType == 3) {
            UserEnterViewHolder(ItemUserEnterBinding.inflate(layoutInflater, parent, false))
        } else if (viewType == 1102) {
            GiftMessageViewHolder(ItemGiftMessageBinding.inflate(layoutInflater, parent, false))
        } else if (viewType == 8000) {
            SystemNoticeViewHolder(ItemSystemNoticeBinding.inflate(layoutInflater, parent, false))
        } else {
            TextMessageViewHolder(ItemTextMessageBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Inner so that its avatar tap can reach the adapter's clickListener.
     */
    inner class ChatMessageViewHolder(val binding: ItemChatMessageBinding) : MessageViewHolder(binding) {
        override fun bind(data: ChatRoomMessageEntity) {
            binding.tvContent.text = data.text
            val roomUser = data.roomUser
            if (roomUser != null) {
                binding.tvNickname.text = roomUser.user?.nickname
                ImageLoader.load(binding.root.context, roomUser.user?.icon, binding.ivAvatar)
                binding.charmTagView.setData(roomUser.charmLevel)
                binding.wealthTagView.setData(roomUser.wealthLevel)
                // layoutPosition is read when the tap happens, so it reflects the row's current
                // place even after rows are inserted above it.
                binding.ivAvatar.setOnClickListener { v ->
                    clickListener?.onItemClick(binding, v, layoutPosition, data)
                }
            } else {
                // A recycled row must not keep the last sender's name, avatar or tap.
                binding.tvNickname.text = null
                ImageLoader.load(binding.root.context, null, binding.ivAvatar)
                binding.ivAvatar.setOnClickListener(null)
            }
        }
    }

    /**
     * Builds a gift line from a white label, each recipient's nickname in orange, a placeholder
     * icon and the count in teal, then swaps the placeholder for the gift's loaded icon.
     */
    inner class GiftMessageViewHolder(val binding: ItemGiftMessageBinding) : MessageViewHolder(binding) {
        /**
         * Pixel sizes computed once per holder: 10dp after the label and after each name, a 16dp
         * square icon, and 5dp between the icon and the count.
         */
        val smallSpacing = SizeUtils.dp2px(10f)
        val iconSize = SizeUtils.dp2px(16f)
        val gapSpacing = SizeUtils.dp2px(5f)
        val context = binding.root.context
        /** The icon load of the last bind; a new bind cancels it, so it can't write into a newer message. */
        private var giftTarget: CustomTarget<Drawable>? = null
        override fun bind(data: ChatRoomMessageEntity) {
            val roomUser = data.roomUser
            if (roomUser != null) {
                binding.tvNickname.text = roomUser.user?.nickname
                ImageLoader.load(context, roomUser.user?.icon, binding.ivAvatar)
                binding.charmTagView.setData(roomUser.charmLevel)
                binding.wealthTagView.setData(roomUser.wealthLevel)

                binding.ivAvatar.setOnClickListener { v -> clickListener?.onItemClick(binding, v, layoutPosition, data) }
            } else {
                binding.tvNickname.text = null
                ImageLoader.load(context, null, binding.ivAvatar)
                binding.ivAvatar.setOnClickListener(null)
            }

            // SpanUtils collects the segments, and the create() call at the end writes the styled
            // result into tvContent.
            val sb = SpanUtils.with(binding.tvContent)
            sb.append(context.getString(R.string.aeo)).setSpans(ForegroundColorSpan(Color.WHITE)).appendSpace(smallSpacing)
            // With no container or no target users, the line goes straight from the label to the
            // icon.
            data.giftContainerEntity?.targetUsers?.let { targetUsers ->
                if (targetUsers.isNotEmpty()) {
                    for (i in targetUsers.indices) {
                        val nickname = targetUsers[i].nickname!!
                        sb.append(nickname)
                            .setSpans(ForegroundColorSpan(Color.parseColor("#F0A22C")))
                            .appendSpace(smallSpacing)
                    }
                }
            }
            // A local drawable fills the icon slot until the real gift icon loads.
            val drawable = context.getDrawable(R.mipmap.ec)!!
            drawable.setBounds(0, 0, iconSize, iconSize)
            // appendImage inserts the text "<img>" carrying an ImageSpan; the load callback below
            // finds that text to place the real icon.
            sb.appendImage(drawable, 2).appendSpace(gapSpacing)
                .append("x " + data.giftContainerEntity!!.itemCount)
                .setSpans(ForegroundColorSpan(Color.parseColor("#02BBB8")))
                .create()
            giftTarget?.let { GlideRequests.with(context).clear(it) }
            // The target is sized to iconSize, so Glide decodes the icon as a 16dp square.
            giftTarget = GlideRequests.with(context).asDrawable()
                .load(data.giftContainerEntity!!.item?.itemIcon)
                .into(object : CustomTarget<Drawable>(iconSize, iconSize) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        resource.setBounds(0, 0, iconSize, iconSize)

                        // Swap the placeholder image span at "<img>" for the loaded gift icon
                        val builder = SpannableStringBuilder(binding.tvContent.text)
                        // The five characters from this index are the "<img>" marker, hence
                        // startIndex + 5 below.
                        val startIndex = builder.indexOf("<img>")
                        yuoyollyu_2.ntrdfgdgjrf(startIndex)
                        // Every ImageSpan in the line is removed, the placeholder's included,
                        // before the centred span is laid over the same five characters.
                        val spans = builder.getSpans(0, builder.length, ImageSpan::class.java)
                        for (span in spans) {
                            builder.removeSpan(span)
                        }
                        builder.setSpan(CenteredImageSpan(resource), startIndex, startIndex + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Replaces the text that create() set; the colour spans carry over because
                        // the builder was copied from that text.
                        binding.tvContent.text = builder
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    /**
     * Shows only the entering user's nickname, and only when roomUser is present.
     */
    class UserEnterViewHolder(val binding: ItemUserEnterBinding) : MessageViewHolder(binding) {
        override fun bind(data: ChatRoomMessageEntity) {
            val roomUser = data.roomUser
            if (roomUser != null) {
                binding.tvNickName.text = roomUser.user?.nickname
            }
        }
    }

    class SystemNoticeViewHolder(val binding: ItemSystemNoticeBinding) : MessageViewHolder(binding) {
        /** The layout's own colour, for subtypes that set none. */
        private val defaultDescColors = binding.tvDesc.textColors
        /**
         * Subtype 8001 shows one notice in white, 8002 another in red, and every other subtype a
         * third in the layout's default colour. Each branch sets its own colour, so a recycled row
         * does not keep the red of an earlier 8002 notice.
         */
        override fun bind(msg: ChatRoomMessageEntity) {
            val context = binding.root.context
            // A null roomUser or user clears the nickname through the safe-call chain.
            binding.tvNickName.text = msg.roomUser?.user?.nickname
            when (msg.subType) {
                8001 -> {
                    binding.tvDesc.text = context.getString(R.string.aep)
                    binding.tvDesc.setTextColor(Color.WHITE)
                }
                8002 -> {
                    binding.tvDesc.text = context.getString(R.string.aeq)
                    binding.tvDesc.setTextColor(Color.parseColor("#FF0000"))
                }
                else -> {
                    binding.tvDesc.text = context.getString(R.string.aer)
                    binding.tvDesc.setTextColor(defaultDescColors)
                }
            }
        }
    }

    class TextMessageViewHolder(val binding: ItemTextMessageBinding) : MessageViewHolder(binding) {
        override fun bind(msg: ChatRoomMessageEntity) {
            val context = binding.root.context
            // Null or empty text falls back to a string resource instead of an empty row.
            binding.tvContent.text = if (msg.text?.isNotEmpty() == true) {
                msg.text
            } else {
                context.getString(R.string.aer)
            }
        }
    }

    /**
     * Common base, so onBindViewHolder can bind any row through one call whatever its type.
     */
    abstract class MessageViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(data: ChatRoomMessageEntity)
    }

    interface OnItemClickListener {
        fun onItemClick(binding: ViewBinding, view: View, position: Int, data: ChatRoomMessageEntity)
    }
}
