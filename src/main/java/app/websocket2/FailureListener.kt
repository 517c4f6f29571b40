package app.websocket2

import app.logging.LoggerHolder
import B6.X_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listener for the WebSocket opened by [WebSocketClient].
 */
class FailureListener(
    private val client: WebSocketClient
) {

    /**
     * Logs the failure and reconnects after one second.
     */
    fun reportFailure(webSocket: X_2, t: Throwable) {
        t.toString()
        LoggerHolder.logger.log()
        LoggerHolder.logger.logReconnect()
        // Each failure schedules one retry. connect rereads brokerId and brokerToken, so cleared
        // credentials end the retries.
        client.scope.launch {
            delay(1000L)
            client.connect()
        }
    }
}
