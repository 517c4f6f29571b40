// Bridge: the shrunk build's per-file name for OkHttp's WebSocketProtocol (toggleMask).
package app.util

import okhttp3.internal.ws.WebSocketProtocol
import okio.Buffer

object Masking {
    @JvmStatic
    fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        WebSocketProtocol.toggleMask(cursor, key)
    }
}
