/*
 * Gson-mapped websocket event carrying the money-out ID from "moneyOutID".
 */
package ua.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class TurnoverEvent(
    @SerializedName("moneyOutID")
    val moneyOutID: Int
) : WebSocketEvent()
