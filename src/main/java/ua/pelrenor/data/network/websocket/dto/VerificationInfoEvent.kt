/*
 * Gson-mapped websocket event whose "status" key fills accountStatus, null when absent.
 */
package ua.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class VerificationInfoEvent(
    @SerializedName("status")
    val accountStatus: Int? = null
) : WebSocketEvent()
