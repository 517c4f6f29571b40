package app.mainscreen

import kotlinx.coroutines.flow.first
import l6.h

internal suspend fun InitialLoadCoroutine2(viewModel: MainViewModel) {
    // Loading is set to true only when the first install metrics are null; otherwise it is left alone.
    viewModel.authRepository.profile
        .installMetrics.first() ?: viewModel.loadingState2.h(true)
}
