/*
 * Holds a promo code, plus an optional session id that defaults to null.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

data class SendPromoCodeRequest(
    @b_2("promocode")
    val promoCode: String,
    @b_2("fpSessionId")
    val fpSessionId: String? = null
)
