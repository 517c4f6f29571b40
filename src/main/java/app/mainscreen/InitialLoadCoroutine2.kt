package app.mainscreen

import E4.s3
import l6.h

internal suspend fun InitialLoadCoroutine2(viewModel: MainViewModel) {
    // Loading is set to true only when s3() yields null; otherwise it is left alone.
    viewModel.authRepository.profile
        .installMetrics.s3() ?: viewModel.loadingState2.h(true)
}
