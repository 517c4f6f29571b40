// App function: reads the backend's error body ({"code":…,"message":…}) of a failed response without consuming it (handleError reads it after); null when there is none or it is not that shape.
package app.util

import com.google.gson.Gson
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.ErrorResult

fun parseError(response: Response<*>?): ErrorResult? = try {
    response?.errorBody()?.source()?.peek()?.readUtf8()?.let { Gson().fromJson(it, ErrorResult::class.java) }
} catch (_: Exception) {
    null
}
