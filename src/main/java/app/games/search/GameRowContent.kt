/*
 * Renders one grid row and switches on the variant stored at construction. The game constructor
 * stores a GameData list, a MutableState holding the selected game id, and the actions. On invoke
 * the second argument is an index into that list. The ticket constructor always sets the variant
 * to 2 and stores the open-ticket list and two callbacks. On invoke it expects a Ticket and an
 * expanded flag.
 */
package app.games.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.games.components.GridRow
import app.tickets.TicketItem
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import ua.pelrenor.data.network.retrofit.dto.response.Ticket

class GameRowContent private constructor(
    private val innerVariant: Int,
    private val items: List<*>?,
    private val primary: Any,
    private val enabled: Boolean,
    private val secondary: Any
) : @Composable (Any, Any) -> Unit {

    /**
     * Game rows use primary for the favorite-id state and secondary for the SearchScreenActions.
     * Any variant except 2 takes the game branch.
     */
    constructor(
        gameDataList: List<GameData>,
        favoriteState: MutableState<Long?>,
        favoriteEnabled: Boolean,
        actions: SearchScreenActions,
        innerVariant: Int
    ) : this(innerVariant, gameDataList, favoriteState, favoriteEnabled, actions)

    constructor(
        openTickets: List<OpenTicketResponse>?,
        enabled: Boolean,
        onClick: (Ticket) -> Unit,
        onAction: (Ticket) -> Unit
    ) : this(2, openTickets, onClick, enabled, onAction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(first: Any, second: Any) {
        when (innerVariant) {
            2 -> {
                val ticket = first as Ticket
                val isExpanded = second as Boolean
                // Open ticket data matching this ticket's number, if any
                val response = (items as List<OpenTicketResponse>?)
                    ?.firstOrNull { it.ticketNumber == ticket.number }
                TicketItem(
                    ticket,
                    isExpanded,
                    response,
                    enabled,
                    primary as (Ticket) -> Unit,
                    secondary as (Ticket) -> Unit
                )
            }
            else -> {
                val index = second as Int
                // On this path items comes from the non-null game list. An index out of range
                // throws.
                val data = items!![index] as GameData
                val favoriteState = primary as MutableState<Long?>
                // The setter is remembered so GridRow gets the same lambda on each recomposition.
                // Calling it writes the chosen id, or null, into the shared state, which then
                // highlights the row whose game id matches.
                val onSelect = remember { { id: Long? -> favoriteState.value = id } }
                GridRow(
                    data,
                    data.game.id == favoriteState.value,
                    onSelect,
                    enabled,
                    secondary as SearchScreenActions
                )
            }
        }
    }
}
