/*
 * Response data with integer balance figures and a currency string.
 */
package ua.pelrenor.data.network.retrofit.dto.response

data class Balance(
    val balance: Int,
    val balanceStatus: Int,
    val bonusBalanceCasino: Int,
    val currency: String,
    val pincoinBalance: Int,
)
