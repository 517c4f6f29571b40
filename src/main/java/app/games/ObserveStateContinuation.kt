package app.games

import E4.s3

/**
 * Returns whatever s3 yields for the modal listener's profile flow.
 */
suspend fun SearchViewModel.observeState(): Any? {
    return s3(repo.modalListener.profileFlow)
}
