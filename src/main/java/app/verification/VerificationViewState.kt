/*
 * Holds one snapshot of the verification screen. An empty link string means no page is opened.
 */
package app.verification

import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult

data class VerificationViewState(
    val verificationResult: VerificationCheckResult? = null,
    val openDiaLink: String = "",
    val openBankIdLink: String = "",
    val openKycLink: String = "",
    val loading: Boolean = false
)
