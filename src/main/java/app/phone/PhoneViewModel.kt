// App class: the callback modal's view model: the phone codes, the player's phone and the countdown until another callback may be requested.
package app.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

class PhoneViewModel(val repository: ApiService) : ViewModel() {
    val state = MutableStateFlow(PhoneUiState())
    val phoneCodesItemsList = MutableStateFlow<List<TextFieldDropdownItem<PhoneCode>>>(emptyList())
    val countdownState = MutableStateFlow(CallbackCountdown())

    /** countdown() ticks while this is true. */
    var countdownActive = false

    init {
        viewModelScope.launch { observe() }
        viewModelScope.launch { phoneCodesLoad() }
    }

    fun <T> MutableStateFlow<List<T>>.setItems(items: List<T>) {
        value = items
    }

    /** One second of the countdown: the time left until the stored deadline; at the deadline the wait ends. */
    suspend fun tick() {
        val left = repository.callBackAwaitUntill.first() - System.currentTimeMillis()
        countdownActive = left > 0L
        countdownState.value = CallbackCountdown(countdownActive, left.coerceAtLeast(0L))
    }
}
