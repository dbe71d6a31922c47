/* Stand-in for Android-PickerView's time-picked callback (not served); see TimePickerBuilder. */
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Called with the picked date (at 00:00) and the confirm button when the picker is confirmed. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
