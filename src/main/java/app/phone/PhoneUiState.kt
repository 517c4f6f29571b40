// App class: what the callback modal shows: the player's profile (their phone), the phone codes and the wait before the next request.
package app.phone

import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

data class PhoneUiState(
    val profile: Profile? = null,
    val phoneCodes: List<TextFieldDropdownItem<PhoneCode>> = emptyList(),
    val countdown: CallbackCountdown = CallbackCountdown(),
)

/** active while an earlier callback request still waits; leftToAwait in milliseconds. */
data class CallbackCountdown(val active: Boolean = false, val leftToAwait: Long = 0L)
