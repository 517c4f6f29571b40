/*
 * Requests a callback. It first fetches a hash from the unauthenticated API, then sends it with
 * the label through the authenticated or unauthenticated service depending on login state. On
 * success it stores a delay deadline in the profile and shows the given modal; any failed step
 * goes to the owner's handleError.
 */
package app.mainscreen

import org.joda.time.DateTime

internal class CallbackSubmitter(
    private val owner: app.mainscreen.MainViewModel,
    private val label: String,
    private val delayMillis: Long,
    private val modalData: ua.pelrenor.ui.views.modal.types.InfoModalData,
) {
    public suspend fun submit() {
        // Any exception other than cancellation is only printed; the caller never sees it.
        try {
            val hashResponse: retrofit2.Response<ua.pelrenor.data.network.retrofit.dto.response.CallbackHashResponse> =
                owner.authRepository.apiService.requestCallbackHash()
            val hash: String? = hashResponse.body()?.callbackHashCode
            // Without a hash no callback request is sent; a failed status and a null body both end
            // here.
            if (!hashResponse.isSuccessful || hash == null) {
                owner.handleError(response = hashResponse)
                return
            }
            val request: ua.pelrenor.data.network.retrofit.dto.request.CallbackRequest = ua.pelrenor.data.network.retrofit.dto.request.CallbackRequest(
                hash,
                label,
                )
            val response: retrofit2.Response<*> = if (owner.authRepository.isAuthorized()) {
                owner.authRepository.authApiService.callback(params = request)
            }
            else
            {
                owner.authRepository.apiService.callback(params = request)
            }
            if (response.isSuccessful) {
                // The deadline is the current wall-clock time plus delayMillis, e.g. 1,000,000 +
                // 60,000 gives 1,060,000 ms.
                owner.authRepository.profile.setDelayedUntil(ms =
                DateTime().millis + delayMillis)
                owner.showModal(data = modalData)
            }
            else
            {
                owner.handleError(response = response)
            }
        }
        catch (e: kotlin.Exception) {
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            e.printStackTrace()
        }
    }
}
