/*
 * Bundles cash box link parameters, all Int except a nullable fpSessionId.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Every argument has a default, so CashBoxLinkRequest() gives amount 500, every other number 0 and
 * fpSessionId null.
 */
data class CashBoxLinkRequest(
    @b_2("amount") val amount: Int = 500,
    @b_2("lastPaymentMethodId") val lastPaymentMethodId: Int = 0,
    @b_2("paymentStatus") val paymentStatus: Int = 0,
    @b_2("paymentView") val paymentView: Int = 0,
    @b_2("sectionView") val sectionView: Int = 0,
    @b_2("tabType") val tabType: Int = 0,
    @b_2("fpSessionId") val fpSessionId: String? = null
)
