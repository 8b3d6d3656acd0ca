/*
 * Holds the namespace name constant shared by the promo code.
 */
package app.promo

object PromoNames {
    const val NAMESPACE = "Promo"
}
