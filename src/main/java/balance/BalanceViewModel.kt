// App class: the balance and pincoins screens' view model: the tooltip data, the pincoins exchange parameters and the stored profile with the loading flag as one BalanceUiState (what RequestCoroutine, LoadResponseCoroutine and CollectCoroutine do), and the pincoins exchange.
package balance

import androidx.lifecycle.viewModelScope
import app.data.ApiService
import app.game.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.PincoinsExchangeRequest
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent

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

    init {
        request()
        load()
        // A balance, bonus or pincoins change on the backend reloads both.
        viewModelScope.launch {
            repository().eventBus.events.collect {
                if (it is PlayerUpdateEvent || it is PinCoinsAddedEvent || it is BonusAddedEvent) {
                    request()
                    load()
                }
            }
        }
    }

    /** Loads the tooltip data with the loading flag held for the call; a failure goes to handleError. */
    fun request() {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = repository().api.getTooltipData()
                if (response.isSuccessful) {
                    requestResult.value = response.body()
                } else {
                    handleError(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading.value = false
            }
        }
    }

    /** Loads the pincoins exchange parameters; a failure goes to handleError. */
    fun load() {
        viewModelScope.launch {
            val response = repository().api.getPincoinsExchangeParams()
            if (response.isSuccessful) {
                loadResult.value = response.body()
            } else {
                handleError(response)
            }
        }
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
