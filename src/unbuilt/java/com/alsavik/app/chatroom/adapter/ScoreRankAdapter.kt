/*
 * Lists score ranks from fourth place down in full-width rows 77dp tall. An entry without a user
 * shows a placeholder avatar and name, with the score hidden.
 */
package com.alsavik.app.chatroom.adapter

import android.view.View
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.ScoreRankItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.ChatroomScoreTopThreeListEntity
import base.BaseBindingAdapter
import image.ImageLoader

class ScoreRankAdapter : BaseBindingAdapter<ScoreRankItemBinding, ChatroomScoreTopThreeListEntity.RankEntity>() {

    /**
     * Computed once per adapter and applied to each new row's root in onBindingCreated.
     */
    private val itemHeight = SizeUtils.dp2px(77f)

    override fun bindItem(
        binding: ScoreRankItemBinding,
        data: ChatroomScoreTopThreeListEntity.RankEntity,
        position: Int
    ) {
        // A null userCard or a null user both take this placeholder branch, which lets the else
        // branch use them without null checks. Position 0 is labelled 4 and position 6 is labelled
        // 10.
        if(data.userCard?.user == null){
            ImageLoader.loadResource(context, R.mipmap.ga, binding.ivAvatar)
            binding.tvNickname.text = context.getString(R.string.adz)
            // INVISIBLE keeps the score's space in the layout.
            binding.tvScore.visibility = View.INVISIBLE
        }else{
            ImageLoader.loadImage(context, data.userCard.user.icon, binding.ivAvatar)
            binding.tvNickname.text = data.userCard.user.nickname
            binding.tvScore.text = data.score.toString()
            binding.tvScore.visibility = View.VISIBLE
        }
        // the first three ranks are shown elsewhere, this list starts at rank 4
        binding.tvRank.text = "${position+4}"
    }

    override fun onBindingCreated(binding: ScoreRankItemBinding) {
        super.onBindingCreated(binding)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            itemHeight
        )

        binding.root.layoutParams = params
    }
}
