/*
 * Dispatches gift box screen callbacks by kind: kinds 0 and 1 pass a navigation action to the view
 * model, kind 2 opens a ticket on the IO dispatcher, and any other kind removes a ticket locally.
 * The local removal rebuilds the ticket list, drops matching opened-ticket responses and publishes
 * a new gift box copy.
 */
package app.giftbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.Ticket

class GiftBoxTicketReference(
    val viewModel: GiftBoxViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            // Unchecked casts: an argument of the wrong type for the kind throws
            // ClassCastException.
            0, 1 -> viewModel.navigate(argument as GiftBoxNavAction)
            else -> onTicketAction((argument as Number).toInt())
        }
    }

    fun onTicketAction(ticketId: Int) {
        when (kind) {
            2 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.openTicket(ticketId)
            }

            else -> {
                val giftBox = viewModel.giftBox
                val tickets: MutableList<Ticket> =
                    giftBox.value?.tickets?.toMutableList() ?: ArrayList()
                tickets.removeAll(TicketNumberMatcher(ticketId, 1))
                // Assigning a new list makes the StateFlow emit; removing in place would leave its
                // value equal to itself.
                viewModel.openedTickets.value = ArrayList(viewModel.openedTickets.value)
                    .apply { removeAll(TicketNumberMatcher(ticketId, 2)) }
                // ticketsCount follows the remaining list size; a null giftBox stays null.
                giftBox.value = giftBox.value?.copy(
                    tickets = tickets.toList(),
                    ticketsCount = tickets.size
                )
            }
        }
    }
}
