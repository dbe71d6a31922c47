/*
 * Holds the created order under DataBeanX, with its pay data under DataBean, and checks channel
 * names for Google's web checkout.
 */
package com.alsavik.app.mvp.bean

/** An order the backend created: its payment id, channel, and how it is paid ("h5", "deeplink", "app"). */
class PayBean {
    class DataBeanX {
        var paymentId: Long? = null
        var channelName: String? = null
        var subChannelName: String? = null
        var type: String? = null
        var data: DataBean? = null
    }

    /** payInfo: the page URL ("h5") or the URI ("deeplink") that pays the order. */
    class DataBean {
        var payInfo: String? = null
    }

    companion object {
        const val CHANNEL_GOOGLE = "google"
        const val SUB_CHANNEL_WEB = "web"

        /** True for Google's web checkout, which opens in the browser rather than in Google Play. */
        @JvmStatic
        fun matchGoogleWebPay(channelName: String?, subChannelName: String?): Boolean =
            CHANNEL_GOOGLE.equals(channelName, true) && SUB_CHANNEL_WEB.equals(subChannelName, true)
    }
}
