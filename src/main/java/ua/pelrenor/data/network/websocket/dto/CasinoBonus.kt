/*
 * Holds casino bonus balance and progress in mutable fields that default to null, so an empty
 * instance can be built and filled later. It does not extend WebSocketEvent.
 */
package ua.pelrenor.data.network.websocket.dto

import o4.b_2

data class CasinoBonus(

    @b_2("balance")
    var balance: Double? = null,

    @b_2("exist")
    var exist: Boolean? = null,

    @b_2("progressPercent")
    var progressPercent: Double? = null,

    @b_2("progressSum")
    var progressSum: Double? = null,

    @b_2("sumToPlay")
    var sumToPlay: Double? = null,

)
