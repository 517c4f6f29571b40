package ua.pelrenor.data.network.websocket.dto

import o4.b_2

/**
 * WebSocket event describing a bonus-added popup: its texts, action and button title.
 */
data class QbBonusAddedPopupEvent(
    @field:b_2("msgType") val msgType: String,
    @field:b_2("pushType") val pushType: String,
    @field:b_2("title") val title: String,
    @field:b_2("content") val content: String,
    @field:b_2("action") val action: String,
    @field:b_2("buttonTitle") val buttonTitle: String,
) : WebSocketEvent()
