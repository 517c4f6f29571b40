package ua.pelrenor.data.network.websocket.dto

import o4.b_2

/**
 * WebSocket event carrying the player's PinCoins balance and loyalty level data.
 * Every field is optional and defaults to null.
 */
data class PinCoinsAddedEvent(
    @field:b_2("pinCoinsBalance") val pinCoinsBalance: Int? = null,
    @field:b_2("pinCoinsBalanceChange") val pinCoinsBalanceChange: Int? = null,
    @field:b_2("loyaltyLevel") val loyaltyLevel: String? = null,
    @field:b_2("leftToNextLevel") val leftToNextLevel: String? = null,
    @field:b_2("levelAvatarImg") val levelAvatarImg: String? = null,
    @field:b_2("levelPinCoinSum") val levelPinCoinSum: String? = null,
    @field:b_2("levelProgressPercent") val levelProgressPercent: Int? = null,
    @field:b_2("level") val level: Int? = null,
    @field:b_2("pincoinsExchange") val pincoinsExchange: Boolean? = null,
) : WebSocketEvent()
