/*
 * Binds family list rows that show a rounded icon, name, member count, level, an optional intro
 * and type, and a join button, in a card as wide as the screen minus 16 dp on each side.
 * setupLayout sizes the row root and creates the level badge drawable, which bindItem then applies
 * to each row it binds. setJoinable is an adapter-wide switch that bindItem reads on every bind,
 * so a change shows only on rows bound after it.
 */
package com.alsavik.app.chatroom.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.alsavik.pro.R
import app.ui.binding.FamilyListItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.chatroom.entity.FamilyListEntity
import base.BaseBindingAdapter
import androidx.core.content.ContextCompat
import image.ImageLoader

/**
 * 家族列表
 */
class FamilyListAdapter : BaseBindingAdapter<FamilyListItemBinding, FamilyListEntity>() {

    private val screenWidth: Int = ScreenUtils.getScreenWidth()
    private val itemMargin: Int = SizeUtils.dp2px(16f)
    /**
     * Built in setupLayout and null until then; bindItem skips the background while it is null.
     */
    private var levelBackground: Drawable? = null
    private var joinable = true

    /**
     * Rows that are already bound keep their join button state until they are bound again.
     */
    fun setJoinable(joinable: Boolean) {
        this.joinable = joinable
    }

    override fun bindItem(
        binding: FamilyListItemBinding,
        data: FamilyListEntity,
        position: Int
    ) {

        ImageLoader.loadRounded(
            binding.root.context,
            data.icon,
            binding.ivFamilyPortrait,
            R.mipmap.gr,
            10
        )
        binding.tvFamilyName.text = data.name
        binding.tvFamilyMemberCount.text = data.members.toString()
        binding.tvLevel.text = data.level.toString()

        // Each branch sets visibility explicitly, so a recycled row never keeps an intro or type
        // label from its previous item.
        if (TextUtils.isEmpty(data.intro)) {
            binding.tvIntro.visibility = View.GONE
        } else {
            binding.tvIntro.visibility = View.VISIBLE
            binding.tvIntro.text = data.intro
        }

        val typeStr = FamilyListEntity.getTypeStr(data.type)
        if (TextUtils.isEmpty(typeStr)) {
            binding.tvType.visibility = View.GONE
        } else {
            binding.tvType.visibility = View.VISIBLE
            binding.tvType.text = typeStr
        }

        // The button shows only when joining is enabled for the whole adapter and this item's role
        // is 1; any other role hides it.
        binding.tvJoin.visibility = if (joinable && data.role == 1) View.VISIBLE else View.GONE
        levelBackground?.let {
            binding.ivLevel.background = it
        }
    }

    override fun setupLayout(binding: FamilyListItemBinding) {
        super.setupLayout(binding)
        // The width is screenWidth - 2 * itemMargin, so a 1080 px screen at density 3 (16 dp = 48
        // px) gives a 984 px row.
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            screenWidth - 2 * itemMargin,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = itemMargin
        params.marginEnd = itemMargin
        binding.root.layoutParams = params

        // Recreated on each setupLayout call, and bindItem uses whichever was made last.
        // Auto-mirroring flips it in right-to-left layouts.
        levelBackground = ContextCompat.getDrawable(context, R.mipmap.hu)
        levelBackground?.isAutoMirrored = true
    }

    /**
     * 绑定事件
     */
    override fun bindClicks(
        data: FamilyListEntity,
        position: Int,
        binding: FamilyListItemBinding
    ) {
        super.bindClicks(data, position, binding)

        // The join button is the only view this override gives a listener, beyond what the super
        // call registers.
        bindClickListener(binding.tvJoin, data, position, binding, 0L)
    }


}
