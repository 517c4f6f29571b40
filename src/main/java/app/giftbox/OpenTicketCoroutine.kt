/*
 * Opens one ticket while isTicketLoading is true, appending a non-null successful response to
 * openedTickets; failures go to handleError.
 */
package app.giftbox

import ua.pelrenor.data.network.retrofit.dto.request.OpenTicketRequest

suspend fun GiftBoxViewModel.openTicket(ticketId: Int) {
    isTicketLoading.value = true
    val response = authRepository.service.openTicket(OpenTicketRequest(ticketId))
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            // A new list makes the flow emit; opening the same ticket twice keeps both responses.
            openedTickets.value = ArrayList(openedTickets.value + body)
        }
    } else {
        response.message()
        handleError(response)
    }
    isTicketLoading.value = false
}
