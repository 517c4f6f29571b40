// App class: the games screen's "all games" entry, a reference to GamesViewModel.selectAllGames.
package app.sections

import app.games2.GamesViewModel

class SelectAllGameSectionReference(
    private val receiver: GamesViewModel
) : () -> Unit {
    override fun invoke() {
        GamesViewModel.selectAllGames(receiver)
    }
}
