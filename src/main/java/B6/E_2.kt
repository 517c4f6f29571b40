// Bridge: the shrunk build's name for OkHttp's OkHttpClient (b = newWebSocket).
package B6

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket

typealias E_2 = OkHttpClient

/** OkHttpClient(builder), whose constructor Kotlin callers cannot reach. */
fun E_2(builder: OkHttpClient.Builder?): OkHttpClient = builder!!.build()

/** newWebSocket(request, listener); the client's WebSocket is a RealWebSocket. */
fun OkHttpClient.b(request: Request, listener: WebSocketListener): RealWebSocket =
    newWebSocket(request, listener) as RealWebSocket
