/*
 * A WebSocketEvent subtype with a deposit's amount, whether it succeeded and whether it was the
 * first.
 */
package ua.pelrenor.data.network.websocket.dto

import o4.b_2

data class DepositStatusEvent(

    @b_2("amount")
    val amount: Float,

    @b_2("firstDeposit")
    val firstDeposit: Boolean,

    @b_2("success")
    val success: Boolean

) : WebSocketEvent()
