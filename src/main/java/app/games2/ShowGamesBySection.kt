// App function: the games screen leaves the favourites for the section's games again, from all games (NavigationAction index 3).
package app.games2

fun GamesViewModel.showGamesBySection() = GamesViewModel.selectAllGames(this)
