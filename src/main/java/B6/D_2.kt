// Bridge: the shrunk build's name for OkHttp's OkHttpClient.Builder (w/x/y/z = call/connect/read/write timeout in milliseconds).
package B6

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * OkHttpClient.Builder is used in D_2 under this name, so the builder's own methods still work on
 * it.
 */
typealias D_2 = OkHttpClient.Builder

/**
 * Each getter in this file calls build() and reads the timeout back from that new client, so it
 * returns the builder's current setting in milliseconds; w is the call timeout.
 */
var OkHttpClient.Builder.w: Int
    get() = build().callTimeoutMillis
    set(value) {
        // The Int milliseconds are widened to Long; in OkHttp zero means no timeout and a negative
        // value is rejected.
        callTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

var OkHttpClient.Builder.x: Int
    get() = build().connectTimeoutMillis
    set(value) {
        // x and the properties below follow the same pattern for the connect, read and write
        // timeouts.
        connectTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

var OkHttpClient.Builder.y: Int
    get() = build().readTimeoutMillis
    set(value) {
        readTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

var OkHttpClient.Builder.z: Int
    get() = build().writeTimeoutMillis
    set(value) {
        writeTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }
