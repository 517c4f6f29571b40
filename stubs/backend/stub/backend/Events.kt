// Backend stand-in: the events websocket (/api/v1/broker/connect/{id}/{token}); sends "evt:<type>:<json>" frames.
package stub.backend

import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Events(private val gson: Gson, private val log: (String) -> Unit) {
    /** open sockets per session id */
    private val sockets = mutableMapOf<Long, MutableList<WebSocket>>()

    fun listener(sessionId: Long): WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(sockets) { sockets.getOrPut(sessionId) { mutableListOf() } += webSocket }
            log("[ws] session $sessionId connected")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The app sends nothing; any text is answered with nothing.
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            drop(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)

        private fun drop(webSocket: WebSocket) {
            synchronized(sockets) { sockets[sessionId]?.remove(webSocket) }
        }
    }

    /** Sends one event to every socket of the given sessions; payload null sends "{}". */
    fun send(sessionIds: Collection<Long>, type: String, payload: Any?) {
        val frame = "evt:$type:" + (payload?.let { gson.toJson(it) } ?: "{}")
        val targets = synchronized(sockets) { sessionIds.flatMap { sockets[it].orEmpty().toList() } }
        log("[ws] $frame -> sessions $sessionIds (${targets.size} open)")
        targets.forEach { it.send(frame) }
    }

    /** How many sockets of the given sessions are open. */
    fun openCount(sessionIds: Collection<Long>): Int = synchronized(sockets) { sessionIds.sumOf { sockets[it].orEmpty().size } }

    /** Ends the sockets of a session (after its logout event). */
    fun close(sessionId: Long) {
        val targets = synchronized(sockets) { sockets.remove(sessionId).orEmpty() }
        targets.forEach { it.close(1000, "logout") }
    }
}
