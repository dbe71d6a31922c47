/*
 * Binds each payment channel row of a recharge list, showing its discount text, price, icon and
 * name, and highlighting one row. For Google Pay channels, when a product id is set, the price is
 * not read from the bean. Instead a RechargePurchaseListener is registered with
 * GooglePayRepository, kept in the row's root tag and followed by a product detail query.
 * onViewRecycled later detaches that listener. The setters only store values, and rows change only
 * when they are next bound.
 */
package app.ui

import base.BaseBindingAdapter
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.pro.R
import app.ui.binding.RechargePayTypeBinding
import com.blankj.utilcode.util.SizeUtils
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvvm.repository.GooglePayRepository
import image.ImageLoader

class RechargePayTypeAdapter : BaseBindingAdapter<RechargePayTypeBinding, RechargeBean.ChannelBean>() {
    private var productId: String? = null
    /**
     * -1 matches no adapter position, so no row is highlighted until a real position is set.
     */
    private var selectedPosition = -1
    /**
     * The highlight needs this flag and a matching position together.
     */
    private var selected = false

    override fun getItemHeight() = SizeUtils.dp2px(60f)

    fun setProductId(id: String?) {
        productId = id
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun bindItem(vh: RechargePayTypeBinding, res: RechargeBean.ChannelBean, position: Int) {
        vh.tvRechargePayTypeSave.text = res.channel?.discountText
        // The repository path is taken only when a non-empty productId was set beforehand;
        // otherwise the price comes from the bean.
        if (res.channel!!.isGooglePay && !productId.isNullOrEmpty()) {
            // the price is filled in once the product details arrive
            if (vh.root.tag !is GooglePayRepository.ProductDetailListener) {
                // A row whose tag already holds a listener skips this block, so rebinding the same
                // row adds no second listener or query.
                val listener = RechargePurchaseListener(vh, res)
                // onViewRecycled reads this tag back to find the listener it must remove.
                vh.root.tag = listener
                val repository = GooglePayRepository.getInstance()
                repository.addProductDetailListener(listener)
                repository.queryProductDetails(productId!!)
            }
        } else {
            val price = res.price
            // Symbol and amount are joined with no separator, for example "$" and 9.90 give
            // "$9.90"; toPlainString keeps a value like 1E+1 showing as "10".
            val builder = StringBuilder()
            builder.append(price?.symbol)
            builder.append(price?.money?.toPlainString())
            vh.tvRechargePayTypePrice.text = builder.toString()
        }

        //选中当前item就需要改变样式
        if (selected && selectedPosition == position) {
            vh.tvRechargePayTypeChannelName.setTextColor(Color.WHITE)
            vh.tvRechargePayTypePrice.setTextColor(Color.parseColor("#eb6300"))
            vh.tvRechargePayTypePrice.setBackgroundResource(R.drawable.x3)
            vh.content.setBackgroundResource(R.drawable.w6)
        } else {
            // Unselected styling is set explicitly because a reused row may still carry the
            // selected colours and backgrounds from an earlier bind.
            vh.tvRechargePayTypeChannelName.setTextColor(Color.BLACK)
            vh.tvRechargePayTypePrice.setTextColor(Color.WHITE)
            vh.tvRechargePayTypePrice.setBackgroundResource(R.drawable.wa)
            vh.content.setBackgroundResource(R.drawable.va)
        }

        ImageLoader.loadImage(context, res.channel?.icon, vh.ivRechargePayType)
        vh.tvRechargePayTypeChannelName.text = res.channel?.displayName
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Rebinding from itemView reaches the same root view whose tag bindItem set.
        val vh = RechargePayTypeBinding.bind(holder.itemView)
        val listener = vh.root.tag
        // Detaching here stops the repository calling back into a row that may be rebound to
        // another channel. The tag goes too, so the next bind registers and queries again.
        if (listener is GooglePayRepository.ProductDetailListener) {
            GooglePayRepository.getInstance().removeProductDetailListener(listener)
            vh.root.tag = null
        }
    }

}
