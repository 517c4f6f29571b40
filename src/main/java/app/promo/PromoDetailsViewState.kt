/*
 * Pairs the promo details, which may be null, with the loading flag.
 */
package app.promo

data class PromoDetailsViewState(
    val promo: PromoDetails?,
    val loading: Boolean
)
