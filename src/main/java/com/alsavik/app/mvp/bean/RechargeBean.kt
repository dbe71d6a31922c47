/*
 * Nests the plans under DataBean, and each plan has a list of channels that pair a Channel with a
 * Price. Amounts are BigDecimal, so prices keep exact decimals.
 */
package com.alsavik.app.mvp.bean

import java.math.BigDecimal

/** The VIP price list: its plans, and per plan the channels it can be paid through. */
class RechargeBean {
    class DataBean {
        var list: List<RechargeItemBean>? = null
    }

    /** One plan: its price id, amount, Google Play product and pay channels. */
    class RechargeItemBean {
        var id: Long = 0
        /**
         * This amount is nullable, unlike Price.money, which never starts null.
         */
        var money: BigDecimal? = null
        var iapProductId: String? = null
        var channelList: List<ChannelBean>? = null
    }

    /** A way to pay a plan, and its price through that channel. */
    class ChannelBean {
        var channel: Channel? = null
        var price: Price? = null
    }

    class Channel {
        var id: Long = 0
        var isGooglePay: Boolean = false
        var channelName: String? = null
        var subChannelName: String? = null
        var displayName: String? = null
        var discountText: String? = null
        var icon: String? = null
    }

    class Price {
        var symbol: String? = null
        /**
         * Defaults to zero rather than null, so a price with no money reads as 0.
         */
        var money: BigDecimal = BigDecimal.ZERO
    }
}
