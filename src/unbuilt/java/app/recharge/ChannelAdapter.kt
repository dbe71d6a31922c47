/*
 * Binds rows that each show a payment channel with a checkbox and a price. The row at
 * selectedIndex is checked. Google Pay rows wait for a product-detail query on the selected item
 * and then show its store price, falling back to the server price when that query returns nothing.
 * A listener stored in the row view's tag stops a second registration while the row is bound, and
 * onViewRecycled unregisters it.
 */
package app.recharge

import adapter.BaseBindingAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.pro.R
import app.ui.binding.ChannelItemBinding
import billing.ProductPrice
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvvm.repository.GooglePayRepository

/**
 * setSelectedItem must be called before binding for Google Pay rows to query store prices, because
 * otherwise they use the server price.
 */
class ChannelAdapter : BaseBindingAdapter<ChannelItemBinding, RechargeBean.ChannelBean>() {
    private var selectedItem: RechargeBean.RechargeItemBean? = null
    /**
     * The default of 0 means the first channel is checked until the caller sets another index.
     */
    private var selectedIndex: Int = 0

    // 设置选中的商品
    fun setSelectedItem(item: RechargeBean.RechargeItemBean?) {
        // Neither setter notifies the adapter, so the change shows only once rows are bound again.
        this.selectedItem = item
    }

    // 设置选中的索引
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    // 获取选中的索引
    fun getSelectedIndex(): Int  = selectedIndex

    override fun bindItem(binding: ChannelItemBinding, data: RechargeBean.ChannelBean, position: Int) {
        // 设置选中状态
        binding.ivCheckbox.isSelected = selectedIndex == position

        // 设置分割线可见性
        binding.line.visibility = if (position != items!!.size - 1) View.VISIBLE else View.GONE

        // 设置通道名称
        binding.tvName.text = data.channel?.displayName
        // 设置价格
        if (data.channel!!.isGooglePay && selectedItem != null) {
            // A listener already in the tag means this view has a query pending or done, so
            // binding returns here and leaves the price text as it is.
            if (binding.root.tag is GooglePayRepository.ProductDetailListener) {
                return
            }
            // The listener captures this row's binding and data, so a result updates only this
            // row's price.
            val listener = object : GooglePayRepository.ProductDetailListener {
                override fun onProductDetailsLoaded(productPrices: List<ProductPrice>?) {
                    if (productPrices.isNullOrEmpty()) {
                        // An empty result falls back to the server price, so symbol "$" and money
                        // 9.90 give "$9.90" in the R.string.ej format. toPlainString avoids
                        // exponent notation.
                        binding.tvPrice.text = context.getString(R.string.ej, "${data.price?.symbol}${data.price?.money?.toPlainString()}")
                    } else {
                        binding.tvPrice.text = context.getString(R.string.ej, productPrices.first().pricing!!.amount)
                    }
                }
            }
            // The tag is set before registering, so onViewRecycled can always find the listener it
            // has to remove.
            binding.root.tag = listener
            GooglePayRepository.getInstance().addProductDetailListener(listener)
            // Every Google Pay row queries the selected item's product id, so the shown price
            // follows that item rather than the channel.
            GooglePayRepository.getInstance().queryProductDetails(selectedItem!!.iapProductId!!)
        } else {
            // Non-Google channels, and Google channels bound before an item is selected, show the
            // server price straight away.
            binding.tvPrice.text = context.getString(R.string.ej, "${data.price?.symbol}${data.price?.money?.toPlainString()}")
        }
    }

    // 视图回收时的清理操作
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // bind wraps the existing item view without inflating, giving typed access to its tag.
        val viewBinding = ChannelItemBinding.bind(holder.itemView)
        // 移除商品详情监听器
        val listener = viewBinding.root.tag
        // Only rows bound through the Google Pay branch carry a listener. The tag goes with it, so
        // the next bind registers and queries again.
        if (listener is GooglePayRepository.ProductDetailListener) {
            GooglePayRepository.getInstance().removeProductDetailListener(listener)
            viewBinding.root.tag = null
        }
    }
}
