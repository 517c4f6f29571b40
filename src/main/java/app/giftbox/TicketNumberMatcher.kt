// App class: the predicates GiftBoxTicketReference removes one ticket with — kind 1 matches a gift box Ticket by number, kind 2 an opened ticket by its ticketNumber.
package app.giftbox

import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import ua.pelrenor.data.network.retrofit.dto.response.Ticket

class TicketNumberMatcher(
    private val ticketId: Int,
    private val kind: Int
) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        1 -> (item as Ticket).number == ticketId
        else -> (item as OpenTicketResponse).ticketNumber == ticketId
    }
}
