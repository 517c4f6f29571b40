// App function: MainViewModel's auth-flow collector: on every login state it loads the player's profile (ProfileLoader).
package app.mainscreen

internal suspend fun authFlowCollector(viewModel: MainViewModel) {
    viewModel.authRepository.authState.isLoggedIn.collect {
        ProfileLoader(viewModel).load()
    }
}
