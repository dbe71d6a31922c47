/*
 * Shows family members in fixed 95×125dp cards. A member with a positive id gets an avatar, a
 * nickname and a background and label that depend on their role; any other entry shows the clMore
 * layout instead. The role label drawable is loaded in onBindingCreated and reused in bindItem, so
 * each binding is prepared there before it is bound.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.FamilyRoleItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.UserBean
import resources.DrawableLoader
import base.BaseBindingAdapter
import image.ImageLoader

class FamilyRoleAdapter : BaseBindingAdapter<FamilyRoleItemBinding, UserBean>() {
    /**
     * Shared by every row; assigned in onBindingCreated and set as the background of tvRole1 for
     * roles 100 and 50.
     */
    private var roleDrawable : Drawable? = null
    override fun onBindingCreated(binding: FamilyRoleItemBinding) {
        super.onBindingCreated(binding)
        val width= SizeUtils.dp2px(95f)
        val height= SizeUtils.dp2px(125f)
        val params = FrameLayout.LayoutParams(width, height)
        binding.root.layoutParams = params
        roleDrawable = DrawableLoader.getDrawable(context, R.mipmap.hw)
        // Lets the drawable flip in right-to-left layouts.
        roleDrawable?.isAutoMirrored = true
    }

    override fun bindItem(
        binding: FamilyRoleItemBinding,
        data: UserBean,
        position: Int
    ) {
        // Both labels are reset first because rows are reused; only the matching branch below
        // makes one visible again.
        binding.tvRole1.visibility = View.INVISIBLE
        binding.tvRole2.visibility = View.INVISIBLE

        // A null id counts as 0, so it and any non-positive id show the clMore layout.
        val id = data.id?:0L
        if(id > 0L){
            binding.clNonMore.visibility = View.VISIBLE
            binding.clMore.visibility = View.INVISIBLE


            //show data
            val context = binding.root.context
            ImageLoader.loadAvatar(context, data.avatar, binding.civAvatar)
            binding.tvNickname.text = data.nickname

            if (data?.familyRole == 100){
                binding.clNonMore.setBackgroundResource(R.drawable.tw)
                binding.tvRole1.visibility = View.VISIBLE
                binding.tvRole1.text = context.getString(R.string.agh)
                binding.tvRole2.visibility = View.INVISIBLE
                binding.tvRole1.background = roleDrawable
            }else if(data?.familyRole == 50){
                binding.clNonMore.setBackgroundResource(R.drawable.tu)
                binding.tvRole1.visibility = View.VISIBLE
                binding.tvRole1.text = context.getString(R.string.agf)
                binding.tvRole2.visibility = View.INVISIBLE
                binding.tvRole1.background = roleDrawable
            }else{
                binding.tvRole2.visibility = View.VISIBLE
                binding.clNonMore.setBackgroundResource(R.drawable.tv)
            }
        }else{
            binding.clNonMore.visibility = View.INVISIBLE
            binding.clMore.visibility = View.VISIBLE
        }

    }

    override fun onItemBound(data: UserBean, position: Int, binding: FamilyRoleItemBinding) {
        super.onItemBound(data, position, binding)
    }

}
