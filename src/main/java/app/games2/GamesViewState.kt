/*
 * Snapshot of the auth flag, the section list and the selected section for the games screen.
 */
package app.games2

data class GamesViewState(
    val authorized: Boolean,
    val sections: List<ProviderEntry>,
    val actionBarState: ProviderStateBase
)
