/*
 * Checks that a client using ExceptionToResponseInterceptor passes a real answer through
 * unchanged. Once the server is gone, the client gets a response with code 999 and an empty body
 * instead of an exception.
 */
package interceptors

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class ExceptionToResponseInterceptorTest {
    private val client = OkHttpClient.Builder().addInterceptor(ExceptionToResponseInterceptor()).build()

    @Test fun passesAnswersThroughAndTurnsFailuresInto999() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(401).setBody("no"))
        val url = server.url("/api/v1/profile")
        client.newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(401, it.code)
            assertEquals("no", it.body!!.string())
        }
        // After shutdown, the second call to the same URL fails at the connection, which is the
        // case the interceptor must turn into a response.
        server.shutdown()
        client.newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(999, it.code)
            assertEquals("", it.body!!.string())
        }
    }
}
