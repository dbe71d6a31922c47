/*
 * Stand-in for Android-PickerView's time picker builder (not served): a builder for a date picker
 * shown in a dialog, here over android.widget.DatePicker. Members are those the app calls; the wheel
 * settings a DatePicker has no counterpart for are taken and not applied.
 */
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/** Builds a date picker that calls [listener] with the picked date (at 00:00) when confirmed. */
class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    internal var min: Calendar? = null
    internal var max: Calendar? = null
    internal var selected: Calendar? = null
    internal var title = ""
    internal var cancelText = ""
    internal var confirmText = ""
    internal var titleColor = Color.BLACK
    internal var cancelColor = Color.BLACK
    internal var confirmColor = Color.BLACK
    internal var cancelOnTouchOutside = true

    /** The range the date may be picked from. */
    fun setRangDate(min: Calendar, max: Calendar) = apply { this.min = min; this.max = max }

    /** Which of year, month, day, hour, minute, second show; a DatePicker shows the date. */
    fun setType(shown: BooleanArray) = this

    /** Whether the wheels wrap around; not applied. */
    fun isCyclic(cyclic: Boolean) = this

    /** How many wheel rows show; not applied. */
    fun setItemVisibleCount(rows: Int) = this

    /** The labels after year, month, day, hour, minute, second; not applied. */
    fun setLabel(year: String, month: String, day: String, hour: String, minute: String, second: String) = this

    fun setTitleText(title: String) = apply { this.title = title }

    fun setCancelText(cancelText: String) = apply { this.cancelText = cancelText }

    fun setSubmitText(confirmText: String) = apply { this.confirmText = confirmText }

    /** The date shown first. */
    fun setDate(selected: Calendar) = apply { this.selected = selected }

    fun setTitleColor(color: Int) = apply { titleColor = color }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { confirmColor = color }

    /** The spacing between wheel rows; not applied. */
    fun setLineSpacingMultiplier(spacing: Float) = this

    /** Whether a tap outside the picker closes it. */
    fun setOutSideCancelable(cancelOnTouchOutside: Boolean) = apply { this.cancelOnTouchOutside = cancelOnTouchOutside }

    /** Builds the picker. */
    fun build(): TimePickerView = TimePickerView(this)
}
