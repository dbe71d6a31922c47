/*
 * Wraps the PlayBilling calls behind one shared instance. Price queries fan their answer out to
 * every registered listener. Purchases pass their token straight to the caller's callback.
 */
package com.alsavik.app.mvvm.repository

import android.app.Activity
import billing.ProductPrice
import stub.billing.PlayBilling
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's side of Google Play billing: asks the store for a product's price and tells every
 * listener, and runs a purchase.
 */
class GooglePayRepository private constructor() {
    interface ProductDetailListener {
        fun onProductDetailsLoaded(productPrices: List<ProductPrice>?)
    }

    /**
     * Copy-on-write, so a listener may remove itself during dispatch without breaking the loop;
     * addIfAbsent keeps each listener only once.
     */
    private val listeners = CopyOnWriteArrayList<ProductDetailListener>()

    fun addProductDetailListener(listener: ProductDetailListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeProductDetailListener(listener: ProductDetailListener) {
        listeners.remove(listener)
    }

    /** Asks the store for [productId]'s price; every listener gets the answer. */
    fun queryProductDetails(productId: String) {
        PlayBilling.queryProducts(listOf(productId)) { products ->
            val prices = products.map { ProductPrice(ProductPrice.OfferDetails(it.formattedPrice)) }
            // Every listener gets every answer, including answers to queries that others made.
            listeners.forEach { it.onProductDetailsLoaded(prices) }
        }
    }

    /** Buys [productId] in the store; [onResult] gets the purchase token, or null when not paid. */
    fun launchBillingFlow(activity: Activity, productId: String, onResult: (String?) -> Unit) {
        PlayBilling.purchase(activity, productId, onResult)
    }

    companion object {
        /**
         * Built on first use; Kotlin's default lazy is synchronized, so all threads share this one
         * instance.
         */
        private val shared by lazy { GooglePayRepository() }

        @JvmStatic
        fun getInstance(): GooglePayRepository = shared
    }
}
