/*
 * Shows a paged list of withdrawal records filtered by a start and end date. Both dates are kept
 * as yyyy-MM-dd text in two text views, and loadPage reads them from there when it asks IncomeVM
 * for a page. The swipe layout drives loading: a refresh or a confirmed date pick loads from
 * offset zero, and load-more continues from the adapter's size. The observer on historyList passes
 * each response to the adapter, and each date picker is bounded by the other field's date.
 */
package com.alsavik.app.chatroom

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.pro.R
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.base.BaseTitle2UI
import com.alsavik.app.chatroom.adapter.WithdrawalListAdapter
import com.alsavik.app.chatroom.vm.IncomeVM
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alsavik.app.util.DateUtils
import app.ui.binding.WithdrawalHistoryBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import decoration.SpaceItemDecoration
import com.alsavik.app.util.clickTrigger
import com.alsavik.app.util.ContextUtils
import com.alsavik.app.util.StringUtils

class WithdrawalHistoryActivity : BaseTitle2UI<WithdrawalHistoryBinding>() {
    /**
     * Offset of the last requested page; the observer compares it with zero, so it must be set
     * before loadHistory is called.
     */
    var loadedCount = 0
    lateinit var historyAdapter: WithdrawalListAdapter

    val incomeVM: IncomeVM by viewModels()

    fun loadPage(refresh: Boolean = true) {
        // A refresh starts at offset 0; load-more uses the number of rows already shown, so 20
        // loaded rows give cursor 20.
        loadedCount = if (refresh) 0 else (historyAdapter.getData()?.size ?: 0)
        incomeVM.loadHistory(
            cursor = loadedCount,
            startTime = mViewBinding.tvStartDate.text.toString(),
            endTime = mViewBinding.tvEndDate.text.toString()
        )
    }


    /**
     * 显示日期选择器
     */
    fun showDatePicker(view: TextView, min: Calendar, max: Calendar) {
        // The picker opens on the date already in the field, or on today when the field is empty.
        val selectedTimeStr: String = view.text.toString()
        val selectedDate: Calendar = if (StringUtils.isNotEmpty(selectedTimeStr)) {
            DateUtils.stringToCalendar(selectedTimeStr)
        } else {
            Calendar.getInstance()
        }
        // Only the year, month and day columns are shown, and the three time columns are hidden.
        val pickerView = TimePickerBuilder(
            this
        ) { date, _ ->
            view.text = DateUtils.formatDate(date.time)
            // Confirming writes the new date into the field and then refreshes, so the list
            // reloads from offset 0 with the new range.
            mViewBinding.srl.autoRefresh()
        }.setRangDate(min, max).setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .setItemVisibleCount(5)
            .setLabel("", "", "", "", "", "")
            .setTitleText(if (view.id == R.id.tv_start_date) getString(R.string.select_start_date) else getString(R.string.select_end_date))
            .setCancelText(getString(R.string.cancel))
            .setSubmitText(getString(R.string.confirm))
            .setDate(selectedDate)
            .setTitleColor(ContextUtils.getColor(this, R.color.picker_text))
            .setCancelColor(ContextUtils.getColor(this, R.color.picker_text))
            .setSubmitColor(ContextUtils.getColor(this, R.color.picker_text))
            .setLineSpacingMultiplier(2.0f)
            .setOutSideCancelable(false)
            .build()
        // When the picker has a dialog, it is pinned to the bottom at full width with a lightly
        // dimmed background.
        val mDialog = pickerView.getDialog()
        if (mDialog != null) {
            val params =
                FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            pickerView.getDialogContainerLayout().layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_dialog_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
        pickerView.show()
    }

    override fun initObservers() {
        super.initObservers()
        // Both the refresh and the load-more indicators are stopped on every response, because
        // either one may be running.
        incomeVM.historyList.observe(this) {
            mViewBinding.srl.finishRefresh()
            mViewBinding.srl.finishLoadMore()
            // The second argument is true when this response answers a request made from offset 0.
            historyAdapter.setData(it.data?.list?.toMutableList(), loadedCount == 0)
        }
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.withdrawal_history))
        // Dates are formatted in the GMT+8 zone, and the calendar uses that same zone, so setting
        // day 1 gives the first day of the current month there.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone("GMT+8")
        val nowTime = TimeUtils.getNowString(sdf)
        val calendar: Calendar = Calendar.getInstance(sdf.timeZone)
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH] = 1
        val firstDayOfMonth: String = sdf.format(calendar.time)
        // The default range runs from the first of this month to today.
        mViewBinding.tvStartDate.text = firstDayOfMonth
        mViewBinding.tvEndDate.text = nowTime
        // This relies on setEmptyView returning this same adapter.
        historyAdapter = WithdrawalListAdapter().setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.empty_no_list, null)
        )
        mViewBinding.rv.adapter = historyAdapter
        mViewBinding.rv.addItemDecoration(SpaceItemDecoration().setSpace(10f))
        mViewBinding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.rv.addItemDecoration(
            SpaceItemDecoration().setSpacePx(
                SizeUtils.dp2px(
                    10f
                )
            )
        )
        // Pull-to-refresh reloads from the start, and load-more continues from the current item
        // count.
        mViewBinding.srl.setOnRefreshListener { loadPage() }
        mViewBinding.srl.setOnLoadMoreListener { loadPage(refresh = false) }
        mViewBinding.tvStartDate.clickTrigger({
            // The earliest start allowed is 30 days before now and the latest is the current end
            // date, or today when the end field is empty.
            val today = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            startDate.set(Calendar.YEAR, today.get(Calendar.YEAR))
            startDate.set(Calendar.MONTH, today.get(Calendar.MONTH));
            startDate.add(Calendar.DAY_OF_MONTH, -30)

            val selectedTimeStr: String = mViewBinding.tvEndDate.text.toString()
            val endDate: Calendar = if (StringUtils.isNotEmpty(selectedTimeStr)) {
                DateUtils.stringToCalendar(selectedTimeStr)
            } else {
                Calendar.getInstance()
            }
            showDatePicker(mViewBinding.tvStartDate, startDate, endDate)
        })
        mViewBinding.tvEndDate.clickTrigger({
            // The end date may range from the current start date, or today if the start field is
            // empty, up to now.
            val selectedTimeStr: String = mViewBinding.tvStartDate.text.toString()
            val startDate: Calendar = if (StringUtils.isNotEmpty(selectedTimeStr)) {
                DateUtils.stringToCalendar(selectedTimeStr)
            } else {
                Calendar.getInstance()
            }
            showDatePicker(mViewBinding.tvEndDate, startDate, Calendar.getInstance())
        })
        // Triggers the refresh listener once, so the first page loads with the default range.
        mViewBinding.srl.autoRefresh()

    }
}
