/*
 * Collects the repository's logged-in flow into ViewModelFlowCollector(viewModel, 0), suspending
 * meanwhile.
 */
package app.mainscreen

internal suspend fun BannerFlowCoroutine(viewModel: MainViewModel) {

    viewModel.authRepository.authState.isLoggedIn.collect(ViewModelFlowCollector(viewModel, 0))

}
