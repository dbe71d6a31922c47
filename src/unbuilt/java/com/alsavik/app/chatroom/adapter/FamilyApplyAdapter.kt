/*
 * Binds family join-application rows showing the applicant's rounded avatar, nickname, formatted
 * id, gender badge and age. setupLayout makes each row as wide as the screen minus 16 dp on each
 * side, and bindClicks attaches listeners to the accept and reject buttons.
 */
package com.alsavik.app.chatroom.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.FamilyApplyItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.FamilyApplyEntity
import bindingadapter.BaseBindingAdapter
import imageloader.ImageLoader

/**
 * 申请入家族
 */
class FamilyApplyAdapter :
    BaseBindingAdapter<FamilyApplyItemBinding, FamilyApplyEntity>() {

    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val itemMargin: Int = SizeUtils.dp2px(16f)

    override fun bindData(
        binding: FamilyApplyItemBinding,
        data: FamilyApplyEntity,
        position: Int
    ) {
        ImageLoader.loadRoundImage(
            binding.root.context,
            data.miniUser?.icon,
            binding.ivAvatar,
            R.mipmap.gr,
            10
        )
        binding.tvNickname.text = data.miniUser?.nickname
        // The id fills a format string resource, and because of the safe call followed by
        // toString(), a null miniUser or id is shown as the text "null".
        binding.tvId.text =
            binding.root.context.getString(R.string.a70 , data.miniUser?.id.toString())
        // Gender "F" selects one background and icon pair; any other value, null included, selects
        // the other pair.
        if (TextUtils.equals(data.miniUser?.gender, "F")) {
            binding.llGender.setBackgroundResource(R.drawable.ud)
            binding.ivGender.setBackgroundResource(R.mipmap.kw)
        } else {
            binding.llGender.setBackgroundResource(R.drawable.ue)
            binding.ivGender.setBackgroundResource(R.mipmap.kx)
        }
        // As with the id, a null miniUser or age is shown as "null".
        binding.tvAge.text = data.miniUser?.age.toString()
    }

    override fun setupLayout(binding: FamilyApplyItemBinding) {
        super.setupLayout(binding)
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            screenWidth - 2 * itemMargin,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = itemMargin
        params.marginEnd = itemMargin
        binding.root.layoutParams = params
    }

    /**
     * 绑定事件
     */
    override fun bindClicks(
        data: FamilyApplyEntity,
        position: Int,
        binding: FamilyApplyItemBinding
    ) {
        super.bindClicks(data, position, binding)

        // Accept and reject pass the same data, position and binding, so only the view argument
        // distinguishes them.
        bindClickListener(binding.ivAccept, data, position, binding, 0L)

        bindClickListener(binding.ivReject, data, position, binding, 0L)
    }


}
