/*
 * Fetches the gift box, stores a non-null successful body in giftBox and hands failures to
 * handleError, with loadingState raised during the call.
 */
package app.giftbox

import app.log.LoggerHolder

suspend fun GiftBoxViewModel.loadGiftBox() {
    loadingState.value = true

    val response = authRepository.service.getTickets()

    if (response.isSuccessful) {
        val box = response.body()
        if (box != null) {
            giftBox.value = box
        }
    } else {
        handleError(response)
        response.message()
        LoggerHolder.logger.log()
    }

    loadingState.value = false
}
