// App class: the games screen's favourites button; shows the player's favourite games of the section.
package app.games2

class ShowFavoritesSuspend(
    private val viewModel: GamesViewModel
) {
    suspend operator fun invoke() {
        viewModel.initGames()
    }
}
