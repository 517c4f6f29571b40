// Bridge: the shrunk build's name for OkHttp's WebSocket.
package B6

typealias X_2 = okhttp3.WebSocket
