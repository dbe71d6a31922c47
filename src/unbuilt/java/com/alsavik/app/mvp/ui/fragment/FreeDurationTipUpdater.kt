/*
 * Counts a shared free-duration LongRef down by one on each call, ignoring the tick value, and
 * writes the remaining count and gold price into the call fragment's tip text.
 */
package com.alsavik.app.mvp.ui.fragment

import app.alsavik.pro.R
import kotlin.jvm.internal.Ref
import com.alsavik.app.util.ContextUtils
import com.alsavik.app.util.StringUtils

internal class FreeDurationTipUpdater(private val freeDuration: Ref.LongRef, private val fragment: VideoCallingFragment) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        freeDuration.element -= 1
        fragment.mViewBinding.tvVideoCallClarityTips.text = StringUtils.format(
                ContextUtils.getString(fragment.context, R.string.abb),
                freeDuration.element,
                fragment.callPickUpBean.data?.call?.goldPrice)
    }
}
