/*
 * Stand-in for the obfuscated date-picker library the app names o2.dwdwdw_2 (not served): a builder
 * for a date picker shown in a dialog, here over android.widget.DatePicker. Members are those the
 * app calls; the wheel settings a DatePicker has no counterpart for are taken and not applied.
 */
package o2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/** Builds a date picker that calls [listener] with the picked date (at 00:00) when confirmed. */
class dwdwdw_2(private val context: Context, private val listener: (Date, View?) -> Unit) {
    private var min: Calendar? = null
    private var max: Calendar? = null
    private var selected: Calendar? = null
    private var title = ""
    private var cancelText = ""
    private var confirmText = ""
    private var titleColor = Color.BLACK
    private var cancelColor = Color.BLACK
    private var confirmColor = Color.BLACK
    private var cancelOnTouchOutside = true

    /** The range the date may be picked from. */
    fun hrjrgergdgfd(min: Calendar, max: Calendar) = apply { this.min = min; this.max = max }

    /** Which of year, month, day, hour, minute, second show; a DatePicker shows the date. */
    fun kyukhjkh(shown: BooleanArray) = this

    /** Whether the wheels wrap around; not applied. */
    fun dasdw(cyclic: Boolean) = this

    /** How many wheel rows show; not applied. */
    fun grtrthtr(rows: Int) = this

    /** The labels after year, month, day, hour, minute, second; not applied. */
    fun afshrtjtj(year: String, month: String, day: String, hour: String, minute: String, second: String) = this

    fun ger4564(title: String) = apply { this.title = title }

    fun dasdasdwe(cancelText: String) = apply { this.cancelText = cancelText }

    fun xdgvbfgb(confirmText: String) = apply { this.confirmText = confirmText }

    /** The date shown first. */
    fun dwdfwg(selected: Calendar) = apply { this.selected = selected }

    fun grthrth(color: Int) = apply { titleColor = color }

    fun jhrtjrjtku(color: Int) = apply { cancelColor = color }

    fun dwqfrwerfwere(color: Int) = apply { confirmColor = color }

    /** The spacing between wheel rows; not applied. */
    fun ntrdfgdgjrf(spacing: Float) = this

    /** Whether a tap outside the picker closes it. */
    fun dwdwdw(cancelOnTouchOutside: Boolean) = apply { this.cancelOnTouchOutside = cancelOnTouchOutside }

    /** Builds the picker. */
    fun dadwdwq(): PickerView = PickerView(this)

    /** The picker: a dialog holding a bar (cancel, title, confirm) above a DatePicker. */
    class PickerView internal constructor(builder: dwdwdw_2) {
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
                builder.listener(picked.time, v)
            }
        }

        private fun button(context: Context, text: String, color: Int, id: Int) = TextView(context).apply {
            this.id = id
            this.text = text
            setTextColor(color)
            setPadding(32, 24, 32, 24)
        }

        /** The dialog the picker shows in. */
        fun hrjrgergdgfd(): Dialog? = dialog

        /** The picker's content, inside the dialog's FrameLayout. */
        fun jhrtjrjtku(): ViewGroup = content

        /** Shows the picker. */
        fun jyytujty() = dialog.show()
    }
}
