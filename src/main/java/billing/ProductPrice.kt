/*
 * Holds a product's offer, null when there is none, and the offer's display price.
 */
package billing

/** A store product's price as the app shows it. */
class ProductPrice(val offerDetails: OfferDetails?) {
    class OfferDetails(val formattedPrice: String)
}
