package account.verify

import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

/**
 * Snapshot the contacts screen renders. The profile may be null.
 */
data class ProfileContactViewState(
    val profile: Profile?,
    val phoneCodeItems: List<TextFieldDropdownItem>,
    val resendTimeLeft: ResendTimeLeft,
    val loading: Boolean
)
