/*
 * Static helpers callable from Java: a resource color, a string that is null when there is no
 * context, and dp rounded to pixels.
 */
package com.alsavik.app.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ContextUtils {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getString(context: Context?, @StringRes id: Int): String? = context?.getString(id)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
