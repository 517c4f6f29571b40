// App class: what the gift box screen draws — the player's gift box, the tickets opened on it, and the two loading flags (GiftBoxViewModel combines them).
package app.giftbox

import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse

data class GiftBoxState(
    val giftBox: GiftBox?,
    val openedTickets: List<OpenTicketResponse>?,
    val isTicketLoading: Boolean,
    val loading: Boolean
)
