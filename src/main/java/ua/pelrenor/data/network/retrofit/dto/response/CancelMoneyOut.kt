/*
 * Pairs a required message with an integer status and, unlike the other classes here, has no key
 * annotations.
 */
package ua.pelrenor.data.network.retrofit.dto.response

data class CancelMoneyOut(
    val message: String,
    val status: Int
)
