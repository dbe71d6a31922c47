/* Stand-in for Android-PickerView's time picker view (not served); see TimePickerBuilder. */
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/** The picker: a dialog holding a bar (cancel, title, confirm) above a DatePicker. */
class TimePickerView internal constructor(builder: TimePickerBuilder) {
    /**
     * Always a Dialog in this stub, so getDialog never returns null; Android-PickerView shows the
     * picker in the activity's root view by default, and its getDialog gives null unless the
     * picker was built as a dialog.
     */
    private val dialog = Dialog(builder.context)
    private val content = LinearLayout(builder.context)

    init {
        val context = builder.context
        val datePicker = DatePicker(context)
        builder.min?.let { datePicker.minDate = it.timeInMillis }
        builder.max?.let { datePicker.maxDate = it.timeInMillis }
        val start = builder.selected ?: Calendar.getInstance()
        datePicker.updateDate(start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH])

        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER_VERTICAL
        val cancel = button(context, builder.cancelText, builder.cancelColor, android.R.id.button2)
        val title = button(context, builder.title, builder.titleColor, android.R.id.title)
        title.gravity = Gravity.CENTER
        val confirm = button(context, builder.confirmText, builder.confirmColor, android.R.id.button1)
        bar.addView(cancel)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirm)

        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.addView(bar)
        content.addView(datePicker)
        val root = FrameLayout(context)
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(builder.cancelOnTouchOutside)

        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener { v ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            dialog.dismiss()
            builder.listener.onTimeSelect(picked.time, v)
        }
    }

    private fun button(context: Context, text: String, color: Int, id: Int) = TextView(context).apply {
        this.id = id
        this.text = text
        setTextColor(color)
        setPadding(32, 24, 32, 24)
    }

    /** The dialog the picker shows in. */
    fun getDialog(): Dialog? = dialog

    /** The picker's content, inside the dialog's FrameLayout. */
    fun getDialogContainerLayout(): ViewGroup = content

    /** Shows the picker. */
    fun show() = dialog.show()
}
