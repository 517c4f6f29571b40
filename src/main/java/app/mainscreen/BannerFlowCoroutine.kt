package app.mainscreen

internal suspend fun BannerFlowCoroutine(viewModel: MainViewModel) {

    // Suspends while j collects the state flow; 0 is the mode handed to the collector.
    viewModel.apiService().stateHolder.stateFlow.j(ViewModelFlowCollector(viewModel, 0))

}
