/*
 * Request body pairing a hashCode string with a phoneNumber, neither carrying a b_2 key.
 */
package ua.pelrenor.data.network.retrofit.dto.request

data class CallbackRequest(
    val hashCode: String,
    val phoneNumber: String
)
