package tournament

import kotlinx.coroutines.delay

/**
 * Calls refreshState twice, 2000 ms apart. The caller stays suspended for the whole time.
 */
suspend fun TournamentViewModel.DelayedRefresh() {
    // Немедленное обновление
    refreshState()

    // Повторное через 2 секунды
    delay(2000)
    refreshState()
}
