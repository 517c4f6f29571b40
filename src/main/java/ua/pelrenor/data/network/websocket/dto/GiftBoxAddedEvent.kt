/*
 * A WebSocketEvent subtype with an optional gift box count that defaults to null.
 */
package ua.pelrenor.data.network.websocket.dto

import o4.b_2

data class GiftBoxAddedEvent(

    @b_2("count")
    val count: Int? = null

) : WebSocketEvent()
