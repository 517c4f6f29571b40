/*
 * Bundles the profile, if any, resend countdown and loading flag.
 */
package auth.twofactor

import ua.pelrenor.data.network.retrofit.dto.response.Profile

data class TwoFactorViewState(
    val profile: Profile?,
    val resendInfo: ResendInfo,
    val loading: Boolean
)
