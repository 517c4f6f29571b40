// App function: the view models' call with loading shown: an answer with a body goes on, any other to handleError.
package app.game

import retrofit2.Response

suspend fun <T> BaseViewModel.load(call: suspend () -> Response<T>, onBody: suspend (T) -> Unit) {
    loadingState.value = true
    val response = call()
    val body = response.body()
    if (response.isSuccessful && body != null) onBody(body) else handleError(response)
    loadingState.value = false
}
