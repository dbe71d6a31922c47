/*
 * Holds one payment log entry as eleven nullable strings, so ids travel as text and any field can
 * be left unset.
 */
package com.alsavik.app.entity

/** One payment log entry: which step (name) of which order went where (target) and how (state). */
class PayLogParams {
    var userId: String? = null
    var type: String? = null
    var priceId: String? = null
    var paymentId: String? = null
    var channelName: String? = null
    var subChannelName: String? = null
    var name: String? = null
    var uri: String? = null
    var target: String? = null
    var state: String? = null
    var message: String? = null
}
