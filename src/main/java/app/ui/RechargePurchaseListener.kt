package app.ui

import app.ui.binding.RechargePayTypeBinding
import billing.ProductPrice
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvvm.repository.GooglePayRepository

/** Shows a Google Pay row's price once the store answers: the store's price, else the server's. */
class RechargePurchaseListener(
    private val vh: RechargePayTypeBinding,
    private val res: RechargeBean.ChannelBean,
) : GooglePayRepository.ProductDetailListener {
    override fun onProductDetailsLoaded(productPrices: List<ProductPrice>?) {
        vh.tvRechargePayTypePrice.text = productPrices?.firstOrNull()?.offerDetails?.formattedPrice
            ?: "${res.price?.symbol}${res.price?.money?.toPlainString()}"
    }
}
