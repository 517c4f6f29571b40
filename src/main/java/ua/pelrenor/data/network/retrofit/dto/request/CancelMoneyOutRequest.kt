/*
 * Carries an Int id and a type string, with no b_2 keys.
 */
package ua.pelrenor.data.network.retrofit.dto.request

data class CancelMoneyOutRequest(
    val id: Int,
    val type: String
)
