/*
 * Keeps gift box screen data in separate mutable flows and exposes a read-only GiftBoxState flow.
 * On creation it launches the gift box load, merges the opened tickets, gift box, ticket-loading
 * flag and inherited loading flag through ViewModelCombiner, and starts collecting banners.
 * navigate maps each GiftBoxNavAction to a call on the base class navigation helpers.
 */
package app.giftbox

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.navigation.CasinoRoute
import app.navigation.ChargesListScreen
import app.navigation.ProfileScreen
import app.viewmodel.ViewModelCombiner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse

class GiftBoxViewModel : BaseViewModel() {
    /**
     * Starts with no data and both flags false.
     */
    val mutableState = MutableStateFlow(GiftBoxState(null, null, false, false))
    val giftBox = MutableStateFlow<GiftBox?>(null)
    val openedTickets = MutableStateFlow(ArrayList<OpenTicketResponse>())
    val isTicketLoading = MutableStateFlow(false)
    val state: StateFlow<GiftBoxState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            loadGiftBox()
        }
        // A change in any of the four flows re-runs the combiner; launchIn ties this collection to
        // viewModelScope, so it ends when the view model is cleared.
        combine(
            openedTickets,
            giftBox,
            isTicketLoading,
            loadingState,
            ViewModelCombiner(this, null, 1)
        ).launchIn(viewModelScope)
        viewModelScope.launch {
            observeGiftBox()
        }
    }

    fun navigate(action: GiftBoxNavAction) {
        when (action) {
            GiftBoxNavAction.ChargesList -> navigate(ChargesListScreen.instance.baseRoute)

            // Games targets the casino route without parameters, also passing the profile base
            // route and a true flag.
            GiftBoxNavAction.Games -> navigate(
                CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO),
                ProfileScreen.instance.baseRoute,
                true
            )

            GiftBoxNavAction.PopBack -> navigateWithParams()
            else -> Unit
        }
    }
}
