/*
 * Keeps one socket to a broker endpoint built from the app base URL, with the scheme switched to
 * ws or wss, and turns its text messages into typed events on a shared flow. Callers set brokerId
 * and brokerToken, then call connect, which closes any earlier socket first, so at most one is
 * held. The listener launches handleMessage on the IO scope for each message and calls connect
 * again after a failure.
 */
package app.websocket2

import app.logging.LoggerHolder
import app.modules.AppModules
import B6.D_2
import B6.E_2
import B6.H
import C6.b_2
import N6.e_2
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.BonusPlayed
import ua.pelrenor.data.network.websocket.dto.DepositStatusEvent
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import ua.pelrenor.data.network.websocket.dto.LogoutEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import ua.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.data.network.websocket.dto.VerificationInfoEvent
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent
import B6.a
import B6.b
import B6.g
import B6.w
import B6.x
import B6.y
import B6.z
import N6.b

/**
 * Receives real-time events from the backend over a single WebSocket
 * connection. Manages connect/reconnect/disconnect lifecycle and dispatches
 * server messages to the [eventFlow].
 */
class WebSocketClient(
    private val gson: Gson
) {
    /**
     * Both must be set, with a non-empty token, before connect; connect clears both when either is
     * missing.
     */
    var brokerId: Long? = null
    var brokerToken: String? = null
    /**
     * Null before connect assigns a socket and after closeSocket succeeds.
     */
    private var socket: e_2? = null

    /**
     * Built once per client, so every reconnect reuses the same client and its timing settings.
     */
    private val httpClient: E_2 = E_2(D_2().apply {
        x = b_2.b(TimeUnit.SECONDS, 20L)
        y = b_2.b(TimeUnit.SECONDS, 10L)
        w = b_2.b(TimeUnit.SECONDS, 10L)
        z = b_2.b(TimeUnit.SECONDS, 10L)
    })

    private val baseUrl: String = run {
        val replacement = if (AppModules.baseUrl().startsWith("https")) "wss" else "ws"
        AppModules.baseUrl().replace(if (AppModules.baseUrl().startsWith("https")) "https" else "http", replacement)
    }

    /**
     * Message handling and delayed reconnects run in this scope on the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * With default settings there is no replay or buffer, so emit suspends until each current
     * collector takes the event, and with no collectors the event is lost.
     */
    val eventFlow: MutableSharedFlow<WebSocketEvent> = MutableSharedFlow()

    /**
     * One listener instance serves every socket this client opens.
     */
    private val listener = FailureListener(this)

    /**
     * Parses type and rawJson from the server message, then dispatches to the appropriate DTO.
     */
    suspend fun handleMessage(message: String) {
        // Event type: the part between the first and second ':'
        var type = ""
        var rawJson = ""
        try {
            // For evt:bonusAdded:{"id":1} this gives bonusAdded, because substringBefore stops at
            // the first colon after the type. With no colon at all, the whole message becomes the
            // type.
            type = message.substringAfter(':', message).substringBefore(":")
        } catch (e: Exception) {}

        // JSON payload: everything after the second ':'
        try {
            val afterType = message.substringAfter(':', message)
            // Colons inside the JSON stay in the payload. With no second colon this falls back to
            // its input, so evt:logout gives rawJson logout.
            val jsonPart = afterType.substringAfter(':', afterType)
            rawJson = jsonPart
        } catch (e: Exception) {}

        LoggerHolder.logger.log()

        try {
            // Unknown types map to null and are dropped, and logout ignores the payload. A Gson
            // parse error is caught below, so one bad message does not stop later ones.
            val event: WebSocketEvent? = when (type) {
                "logout" -> LogoutEvent()
                "updatePlayer" -> gson.fromJson(rawJson, PlayerUpdateEvent::class.java)
                "playedBonus" -> gson.fromJson(rawJson, BonusPlayed::class.java)
                "popupQB" -> gson.fromJson(rawJson, QbBonusAddedPopupEvent::class.java)
                "bonusAdded" -> gson.fromJson(rawJson, BonusAddedEvent::class.java)
                "pincoinsAdded" -> gson.fromJson(rawJson, PinCoinsAddedEvent::class.java)
                "depositStatus" -> gson.fromJson(rawJson, DepositStatusEvent::class.java)
                "verificationCallback" -> gson.fromJson(rawJson, VerificationInfoEvent::class.java)
                "showTurnoverPopup" -> gson.fromJson(rawJson, TurnoverEvent::class.java)
                "giftBoxAdded" -> gson.fromJson(rawJson, GiftBoxAddedEvent::class.java)
                else -> null
            }
            if (event != null) {
                eventFlow.emit(event)
            }
        } catch (e: Exception) {
            LoggerHolder.logger.endTrace()
        }
    }

    // Closes the current socket with the normal closure code and drops it
    fun closeSocket() {
        try {
            socket?.b(1000, "")
            // Runs only if the close call returns normally, so a throwing close leaves the old
            // reference in place.
            socket = null
        } catch (e: Exception) {
            e.toString()
            LoggerHolder.logger.logError()
        }
    }

    // Opens a new socket for the current broker id and token, or resets them when either is missing
    fun connect() {
        val id = brokerId
        val token = brokerToken
        // An empty token counts as missing, the same as null.
        if (id == null || token == null || token.length == 0) {
            LoggerHolder.logger.log()
            brokerId = null
            brokerToken = null
            closeSocket()
            return
        }
        try {
            // Closing first means a reconnect after a failure replaces the old socket rather than
            // adding a second.
            closeSocket()
            LoggerHolder.logger.log()
            val url = "${baseUrl}api/v1/broker/connect/$id/$token"
            LoggerHolder.logger.startTrace()
            val requestBuilder = H()
            requestBuilder.g(url)
            val request = requestBuilder.a()
            // The socket is kept so closeSocket and the next connect can close it; its messages
            // and failures go to the shared listener.
            socket = httpClient.b(request, listener)
            LoggerHolder.logger.startTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.logger.log()
            // No retry is scheduled from here; a retry follows only from the listener's failure
            // callback.
            closeSocket()
        }
    }
}
