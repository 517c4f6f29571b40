/*
 * Holds four Double tax and withdrawal figures that Gson reads from the JSON keys given in
 * @SerializedName.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Taxes(
    @SerializedName("actualWithdrawalAmount") val actualWithdrawalAmount: Double,
    @SerializedName("amount") val amount: Double,
    @SerializedName("enteredWithdrawalAmount") val enteredWithdrawalAmount: Double,
    @SerializedName("percent") val percent: Double
)
