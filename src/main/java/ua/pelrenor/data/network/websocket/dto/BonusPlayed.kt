/*
 * A WebSocketEvent subtype with a played bonus's amount, name and currency, all nullable.
 */
package ua.pelrenor.data.network.websocket.dto

import o4.b_2

data class BonusPlayed(

    @b_2("amount")
    val amount: Double?,

    @b_2("bonusName")
    val bonusName: String?,

    @b_2("currency")
    val currency: String?,

) : WebSocketEvent()
