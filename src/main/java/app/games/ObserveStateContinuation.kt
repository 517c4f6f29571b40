package app.games

import kotlinx.coroutines.flow.first

/**
 * Returns the first value of the modal listener's profile flow.
 */
suspend fun SearchViewModel.observeState(): Any? {
    return repo.modalListener.profileFlow.first()
}
