// Bridge: the shrunk build's name for OkHttp's Request.Builder (g = url, a = build).
package B6

import okhttp3.Request

typealias H = Request.Builder

fun Request.Builder.g(url: String): Request.Builder = url(url)

fun Request.Builder.a(): Request = build()
