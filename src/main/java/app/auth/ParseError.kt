// App function: the ErrorResult of a refused answer, as the login reads it (response.parseError()).
package app.auth

import com.google.gson.Gson
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.ErrorResult

/** The JSON error body as an ErrorResult; null without a response or a readable body. */
internal fun Response<*>?.parseError(): ErrorResult? = try {
    Gson().fromJson(this?.errorBody()?.string(), ErrorResult::class.java)
} catch (e: Exception) {
    null
}
