/*
 * Carries an added bonus's sum, type code, currency, end time, id and minimum deposit as a
 * WebSocketEvent subtype. Unlike the response types, every field is non-nullable.
 */
package ua.pelrenor.data.network.websocket.dto

import o4.b_2

data class BonusAddedEvent(

    @b_2("bonusSum")
    val bonusSum: Double,

    @b_2("bonusType")
    val bonusType: Int,

    @b_2("currency")
    val currency: String,

    @b_2("dateTo")
    val dateTo: Long,

    @b_2("id")
    val id: Int,

    @b_2("minDep")
    val minDep: Double,

) : WebSocketEvent()
