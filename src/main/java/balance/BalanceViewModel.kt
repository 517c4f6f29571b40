// App class: the balance and pincoins screens' view model: the tooltip data, the pincoins exchange parameters and the stored profile with the loading flag as one BalanceUiState (loaded by RequestCoroutine and LoadResponseCoroutine, reloaded on the socket's events by ObserveCoroutine; the combine is what CollectCoroutine does), the side chosen, and the pincoins exchange.
package balance

import androidx.lifecycle.viewModelScope
import app.data.ApiService
import app.game.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.PincoinsExchangeRequest
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData

class BalanceViewModel : BaseViewModel() {

    val loading = MutableStateFlow(false)

    /** The tooltip data (balance, bonus, level), as the request stores it. */
    val requestResult = MutableStateFlow<TooltipData?>(null)

    /** The pincoins exchange parameters (level, rate, sums), as the load stores them. */
    val loadResult = MutableStateFlow<PinCoinsExchangeParams?>(null)

    fun repository(): ApiService = authRepository

    val uiState: StateFlow<BalanceUiState> =
        combine(requestResult, loadResult, repository().profile.profile, loading) { tooltip, params, profile, loading ->
            BalanceUiState(loading, tooltip, params, profile)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, BalanceUiState(false, null, null, null))

    /** The side (tab) chosen on the balance screen; null until one is chosen. */
    val selectedSide = MutableStateFlow<BalanceEvent?>(null)

    init {
        request()
        load()
        // A balance, bonus or pincoins change on the backend reloads both (ObserveLambda kind 1).
        viewModelScope.launch(block = ObserveCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the tooltip data with the loading flag held for the call; a failure goes to handleError. */
    fun request() {
        viewModelScope.launch(block = RequestCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the pincoins exchange parameters; a failure goes to handleError. */
    fun load() {
        viewModelScope.launch(block = LoadResponseCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun selectSide(side: BalanceEvent) {
        selectedSide.value = side
    }

    /** Drops the chosen side; ActionLambda reloads the exchange parameters after it. */
    fun resetState() {
        selectedSide.value = null
    }

    /** Exchanges [amount] pincoins for bonus money at the backend's rate; a refusal goes to handleError. */
    fun exchange(amount: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = repository().api.executeExchange(PincoinsExchangeRequest(amount))
                if (response.isSuccessful) {
                    loadResult.value = response.body()
                    request()
                } else {
                    handleError(response)
                }
            } finally {
                loading.value = false
            }
        }
    }
}
