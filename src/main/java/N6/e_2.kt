// Bridge: the shrunk build's name for OkHttp's RealWebSocket (b = close).
package N6

import okhttp3.internal.ws.RealWebSocket

typealias e_2 = RealWebSocket

fun RealWebSocket.b(code: Int, reason: String?): Boolean = close(code, reason)
