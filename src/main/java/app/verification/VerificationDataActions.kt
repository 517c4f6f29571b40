/*
 * Bundles the callbacks for opening KYC, opening a typed form and checking status.
 */
package app.verification

import ua.pelrenor.data.network.retrofit.dto.response.VerificationType

data class VerificationDataActions(
    val openKYC: () -> Unit,
    val openForm: (VerificationFormType) -> Unit,
    val checkStatus: () -> Unit
)
