/*
 * Shows recharge offers in a RecyclerView with one holder class per item type. onCreateViewHolder
 * picks the holder from the item's type, and onBindViewHolder fills it through
 * BaseViewHolder2.bind and then sets the row's bottom margin from the next item's type. Countdown
 * rows keep their running CountDownTimer in the time TextView's tag. Binding, attach, detach and
 * recycling all read that tag, so each of them can cancel the earlier timer. Data arrives through
 * setDatas, and clicks go out through a single OnItemClickListener.
 */
package app.recharge2

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.alsavik.pro.R
import app.ui.binding.CoinItemBinding
import app.ui.binding.CoinPriceBinding
import app.ui.binding.CountdownItemBinding
import app.ui.binding.SignInItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.RechargeBean
import java.util.Calendar

class RechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setDatas is called; getItemCount then reports zero, so the position-based methods
     * that use items!! are not reached.
     */
    private var items: List<RechargeBean.RechargeItemBean>? = null

    /**
     * Gap below each row, converted from 20dp to pixels once per adapter.
     */
    private val itemSpacing = SizeUtils.dp2px(20f)
    
    interface OnItemClickListener {
        fun onItemClick(view: View, data: RechargeBean.RechargeItemBean, position: Int, binding: ViewBinding)
    }
    
    private var listener: OnItemClickListener? = null
    
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // The value returned here arrives as viewType in onCreateViewHolder.
        return items!![position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder2).bind(items!![position], listener)
        // A row directly above a sign-in row gets no bottom margin, so the two sit together. With
        // types [1, 4, 2], row 0 gets 0 and rows 1 and 2 get itemSpacing. The size check keeps the
        // last row from reading past the list.
        if (position != items!!.size - 1 && items!![position + 1].type == RECHARGE_TYPE_SIGN_IN) {
            applyBottomMargin(holder, 0)
        } else {
            applyBottomMargin(holder, itemSpacing)
        }
    }

    private fun applyBottomMargin(holder: RecyclerView.ViewHolder, bottomMargin: Int) {
        when (holder) {
            is CoinViewHolder -> (holder.binding.content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
            is CountdownViewHolder -> (holder.binding.content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
            is PriceViewHolder -> (holder.binding.content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
            is SignInViewHolder -> (holder.binding.content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RECHARGE_TYPE_COUNTDOWN -> {
                CountdownViewHolder(CountdownItemBinding.inflate(inflater, parent, false))
            }
            RECHARGE_TYPE_PRICE -> {
                PriceViewHolder(CoinPriceBinding.inflate(inflater, parent, false))
            }
            RECHARGE_TYPE_SIGN_IN -> {
                SignInViewHolder(SignInItemBinding.inflate(inflater, parent, false))
            }
            else -> CoinViewHolder(CoinItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling here stops a recycled row's timer from running on after the row is reused for
        // another item.
        if (holder is CountdownViewHolder) {
            val tvTime = holder.binding.tvTime
            val tag = tvTime.tag
            if (tag is CountDownTimer) {
                tag.cancel()
                tvTime.tag = null
            }
        }
    }

    abstract class BaseViewHolder2(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RechargeBean.RechargeItemBean, listener: OnItemClickListener?) {
            // The listener is set anew on every bind and reads layoutPosition when clicked, so it
            // reports the row's position at click time rather than at bind time.
            binding.root.setOnClickListener {
                listener?.onItemClick(binding.root, data, layoutPosition, binding)
            }
            bindData(data)
        }

        // 具体的数据绑定逻辑下放到子类
        open fun bindData(data: RechargeBean.RechargeItemBean) {}
    }

    class CoinViewHolder(override val binding: CoinItemBinding) : BaseViewHolder2(binding) {
        override fun bindData(data: RechargeBean.RechargeItemBean) {
            binding.tvCoin.text = "${data.goldResult}"
            // Only the first channel's price is shown; when channelList is null or empty, tvPrice
            // is not set and keeps any text from an earlier bind.
            val bean = data.channelList?.firstOrNull()
            bean?.let { binding.tvPrice.setText("${it.price?.symbol}${it.price!!.money.toPlainString()}") }
        }
    }

    class PriceViewHolder(override val binding: CoinPriceBinding) : BaseViewHolder2(binding) {
        override fun bindData(data: RechargeBean.RechargeItemBean) {
            binding.tvCoin.text = "${data.goldResult}"
            val bean = data.channelList?.firstOrNull()
            bean?.let { binding.tvPrice.setText("${it.price?.symbol}${it.price!!.money.toPlainString()}") }
        }
    }

    class SignInViewHolder(override val binding: SignInItemBinding) : BaseViewHolder2(binding) {
        override fun bindData(data: RechargeBean.RechargeItemBean) {
            if (data.totalSignGold > 0) {
                // When sign-in gold is added, both amounts are joined, for example as "100+20",
                // and passed as the argument of the string resource R.string.aj_.
                binding.tvCoin.text = binding.root.context.getString(R.string.aj_, "${data.goldResult}+${data.totalSignGold}")
            } else {
                binding.tvCoin.text = "${data.goldResult}"
            }
            val bean = data.channelList?.firstOrNull()
            bean?.let { binding.tvPrice.setText("${it.price?.symbol}${it.price!!.money.toPlainString()}") }
        }
    }

    class CountdownViewHolder(override val binding: CountdownItemBinding) : BaseViewHolder2(binding) {
        init {
            // The timer stops when the row leaves the window, as when the screen closes, and starts
            // again if the row comes back without a new bind.
            binding.tvTime.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The null tag check keeps an attach right after bindData from starting a
                    // second timer.
                    if (binding.tvTime.tag == null) binding.tvTime.startCountDown()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    (binding.tvTime.tag as? CountDownTimer)?.cancel()
                    binding.tvTime.tag = null
                }
            })
        }

        override fun bindData(data: RechargeBean.RechargeItemBean) {
            binding.tvCoin.text = "${data.goldResult}"
            binding.tvDesc.text = data.discountInfo
            binding.tvTime.startCountDown()
            val bean = data.channelList?.firstOrNull()
            bean?.let { binding.tvPrice.setText("${it.price?.symbol}${it.price!!.money.toPlainString()}") }
        }

        // 倒计时到下一个整点
        private fun TextView.startCountDown() {
            // The earlier timer on this view is cancelled first so a rebind does not leave it
            // running.
            tag?.takeIf { it is CountDownTimer }?.let {
                (it as CountDownTimer).cancel()
            }
            // At 14:37:20.500, adding one hour gives 15:37:20.500. Zeroing minutes, seconds and
            // milliseconds then gives 15:00:00.000, so remainingTime is 1,359,500 ms.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val targetTime = calendar.timeInMillis
            val currentTime = Calendar.getInstance().timeInMillis
            val remainingTime = (targetTime - currentTime)
            var timeMillis = remainingTime
            if (timeMillis <= 0) {
                timeMillis = 1 * 60 * 60L
            }
            val timer = RechargeCountDownTimer(timeMillis, this)
            // Storing the timer in the tag is what lets onViewRecycled, a detach and the next bind
            // cancel it.
            tag = timer
            timer.start()
        }
    }

    fun setDatas(datas: List<RechargeBean.RechargeItemBean>?) {
        // The list is stored as given and no notify call is made here, so the caller has to
        // refresh the adapter after setting data.
        items = datas
    }

    companion object {
        private const val RECHARGE_TYPE_COUNTDOWN = 2
        private const val RECHARGE_TYPE_PRICE = 3
        private const val RECHARGE_TYPE_SIGN_IN = 4
    }
}
