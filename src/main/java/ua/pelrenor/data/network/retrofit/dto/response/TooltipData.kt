/*
 * Gathers a player's account summary in one Gson model: balance and currency, names, loyalty-level
 * details, coin balance, and three nested bonus objects that Gson builds from their own JSON
 * sub-objects.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TooltipData(
    @SerializedName("balance") val balance: Double,
    @SerializedName("balanceStatus") val balanceStatus: Int,
    @SerializedName("casinoBonus") val casinoBonus: CasinoBonus,
    @SerializedName("currency") val currency: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("freeBet") val freeBet: FreeBet,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("levelAvatarImg") val levelAvatarImg: String,
    @SerializedName("levelPinCoinSum") val levelPinCoinSum: Int,
    @SerializedName("levelProgressPercent") val levelProgressPercent: Float,
    @SerializedName("loyaltyLevel") val loyaltyLevel: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("pinCoinsBalance") val pinCoinsBalance: Int,
    @SerializedName("playerId") val playerId: Int,
    @SerializedName("sportBonus") val sportBonus: SportBonus
)
