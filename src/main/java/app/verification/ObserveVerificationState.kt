/*
 * Feeds the view model's verification result, its three link flows and the loading flag into
 * TimeLeftState. Each collected value is unpacked into five parts and written to viewState as one
 * VerificationViewState. It suspends while collecting.
 */
package app.verification

import app.mainscreen.TimeLeftState

suspend fun ObserveVerificationState(viewModel: VerificationViewModel) {
    TimeLeftState(
        arrayOf(
            viewModel.verificationResult,
            viewModel.openDiaLink,
            viewModel.openBankIdLink,
            viewModel.openKycLink,
            viewModel.loadingState
        ),
        2
    ).collect { (
                    verificationResult, diaLink, bankId, kycLink, loading
                ) ->
        viewModel.viewState.value =
            VerificationViewState(
                verificationResult = verificationResult,
                openDiaLink = diaLink,
                openBankIdLink = bankId,
                openKycLink = kycLink,
                loading = loading
            )
    }
}
