/*
 * Snapshot of the profile, phone-code items, resend countdown and loading flag, rebuilt by
 * collect.
 */
package account.verify

import ua.pelrenor.data.network.retrofit.dto.response.Profile

data class ProfileContactViewState(
    val profile: Profile?,
    val phoneCodeItems: List<PhoneCodeItem>,
    val resendTimeLeft: ResendTimeLeft,
    val loading: Boolean
)
