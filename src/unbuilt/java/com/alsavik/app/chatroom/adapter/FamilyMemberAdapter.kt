/*
 * Binds family member rows from UserBean, showing a rounded avatar, nickname, id, gender badge,
 * age and an optional role badge. setupLayout makes each row as wide as the screen minus 16 dp on
 * each side. bindClicks adds no listeners after the super call.
 */
package com.alsavik.app.chatroom.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.FamilyMemberItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.UserBean
import bindingadapter.BaseBindingAdapter
import imageloader.ImageLoader

/**
 * 家族成员列表
 */
class FamilyMemberAdapter : BaseBindingAdapter<FamilyMemberItemBinding, UserBean>() {

    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val itemMargin: Int = SizeUtils.dp2px(16f)

    override fun bindData(
        binding: FamilyMemberItemBinding,
        data: UserBean,
        position: Int
    ) {

        ImageLoader.loadRoundImage(
            binding.root.context,
            data.icon,
            binding.ivAvatar,
            R.mipmap.gr,
            10
        )
        binding.tvNickname.text = data.nickname
        // id and age are converted with toString(), so if either one is null the row shows "null".
        binding.tvId.text = data.id.toString()


        // Gender "M" selects one background and icon pair, and every other value, null included,
        // gets the other pair.
        if (TextUtils.equals(data.gender, "M")) {
            binding.llGender.setBackgroundResource(R.drawable.ud)
            binding.ivGender.setBackgroundResource(R.mipmap.kw)
        } else {
            binding.llGender.setBackgroundResource(R.drawable.ue)
            binding.ivGender.setBackgroundResource(R.mipmap.kx)
        }

        binding.tvAge.text = data.age.toString()

        // The badge is reset first so a recycled row never keeps a badge from an earlier member;
        // INVISIBLE still reserves the badge's space in the layout.
        binding.llRole.visibility = View.INVISIBLE
        // familyRole 100 and 50 each get their own label and background, and any other role leaves
        // the badge hidden.
        when (data.familyRole) {
            100 -> {
                binding.llRole.visibility = View.VISIBLE
                binding.tvRole.text = binding.root.context.getString(R.string.agh)
                binding.llRole.setBackgroundResource(R.drawable.ug)
            }

            50 -> {
                binding.llRole.visibility = View.VISIBLE
                binding.tvRole.text = binding.root.context.getString(R.string.agf)
                binding.llRole.setBackgroundResource(R.drawable.uf)
            }
        }
    }

    override fun setupLayout(binding: FamilyMemberItemBinding) {
        super.setupLayout(binding)
        // With a 1080 px screen at density 3 (16 dp = 48 px), rows come out 984 px wide.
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
        data: UserBean,
        position: Int,
        binding: FamilyMemberItemBinding
    ) {
        // Nothing is added after the super call, so no view in this row gets a click listener of
        // its own here.
        super.bindClicks(data, position, binding)
    }


}
