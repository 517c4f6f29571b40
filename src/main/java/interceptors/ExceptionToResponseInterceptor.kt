/*
 * Catches any exception from the rest of the OkHttp chain and returns a synthetic status-999
 * response instead of throwing.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class ExceptionToResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = (chain as RealInterceptorChain).request()
        val builder = request.newBuilder()

        return try {
            chain.proceed(builder.build())
        } catch (ex: Exception) {
            // The status message carries the exception message, or empty when it has none, and the
            // body is empty.
            Response.Builder()
                .code(999)
                .request(builder.build())
                .protocol(Protocol.HTTP_1_1)
                .message(ex.message ?: "")
                .body("".toResponseBody(null))
                .build()
        }
    }
}
