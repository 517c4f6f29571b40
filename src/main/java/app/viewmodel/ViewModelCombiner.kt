// App class: the combine transform of GiftBoxViewModel (kind 1): the opened tickets, the gift box and both loading flags become its GiftBoxState.
package app.viewmodel

import app.giftbox.GiftBoxState
import app.giftbox.GiftBoxViewModel
import kotlin.coroutines.Continuation
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse

class ViewModelCombiner(
    private val viewModel: GiftBoxViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (ArrayList<OpenTicketResponse>, GiftBox?, Boolean, Boolean) -> Unit {
    override suspend fun invoke(openedTickets: ArrayList<OpenTicketResponse>, giftBox: GiftBox?, isTicketLoading: Boolean, loading: Boolean) {
        viewModel.mutableState.value = GiftBoxState(giftBox, openedTickets, isTicketLoading, loading)
    }
}
