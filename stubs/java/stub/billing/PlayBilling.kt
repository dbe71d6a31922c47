/*
 * Stand-in for Google Play Billing, which this project cannot have: the store knows no products and
 * every purchase comes back unpaid (the sheet is closed without paying). Only a test's own call to
 * reportNextPurchase makes the next purchase come back paid, with that purchase token.
 */
package stub.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

object PlayBilling {
    /** A product as the store lists it. */
    class Product(val productId: String, val formattedPrice: String)

    private val main = Handler(Looper.getMainLooper())
    private var nextToken: String? = null

    /** Answers [onResult] on the main thread with the store's products among [productIds]: none. */
    fun queryProducts(productIds: List<String>, onResult: (List<Product>) -> Unit) {
        main.post { onResult(emptyList()) }
    }

    /** Answers [onResult] on the main thread with the purchase token, or null when unpaid. */
    fun purchase(activity: Activity, productId: String, onResult: (String?) -> Unit) {
        // activity and productId are ignored: no sheet opens, unlike Google Play Billing, which
        // shows its purchase sheet over the activity.
        val token = nextToken
        nextToken = null
        main.post { onResult(token) }
    }

    /** For tests only: the next purchase comes back paid with [token]. */
    fun reportNextPurchase(token: String) {
        nextToken = token
    }
}
