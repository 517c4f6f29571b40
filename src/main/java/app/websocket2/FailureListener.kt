/*
 * Connects socket callbacks to the client: each text message is handled in a new coroutine on the
 * client's scope, and a failure logs, then schedules client.connect after a pause.
 */
package app.websocket2

import app.logging.LoggerHolder
import B6.X_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocketListener

/**
 * Listener for the WebSocket opened by [WebSocketClient].
 */
class FailureListener(
    private val client: WebSocketClient
) : WebSocketListener() {

    override fun onMessage(webSocket: X_2, text: String) {
        client.scope.launch { incomingMessageHandler(client, text) }
    }

    override fun onFailure(webSocket: X_2, t: Throwable, response: Response?) {
        reportFailure(webSocket, t)
    }

    /**
     * Logs the failure and reconnects after one second.
     */
    fun reportFailure(webSocket: X_2, t: Throwable) {
        t.toString()
        LoggerHolder.logger.log()
        LoggerHolder.logger.logReconnect()
        // The pause runs inside a coroutine, so the callback thread is not blocked; connect
        // re-reads the broker id and token, so cleared credentials open no new socket.
        client.scope.launch {
            delay(1000L)
            client.connect()
        }
    }
}
