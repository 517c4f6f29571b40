package ua.pelrenor.data.network.websocket.dto

import o4.b_2

/**
 * WebSocket event carrying updated player state. Every field is optional
 * and defaults to null.
 */
data class PlayerUpdateEvent(
    @field:b_2("accountStatus") val accountStatus: Int? = null,
    @field:b_2("balance") val balance: Double? = null,
    @field:b_2("emailVerified") val emailVerified: Boolean? = null,
    @field:b_2("phoneVerified") val phoneVerified: Boolean? = null,
    @field:b_2("balanceStatus") val balanceStatus: Int? = null,
    @field:b_2("casinoBonus") val casinoBonus: CasinoBonus? = null,
    @field:b_2("ticketsCount") val ticketsCount: Int? = null,
    @field:b_2("depositsCount") val depositsCount: Int? = null,
    @field:b_2("twoFactorAuthEnabled") val twoFactorAuthEnabled: Boolean? = null,
) : WebSocketEvent()
