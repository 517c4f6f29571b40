package app.games2

/**
 * Always the first entry. Its id 0 is what selectAllGames and the default selection look up.
 */
class AllGamesSection : ProviderEntry() {

    override val id: Long = 0

    override val name: String = "all_games"
}
