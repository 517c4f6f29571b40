/*
 * Fixed all-games entry with id 0, the id that selectSection(0) looks up.
 */
package app.games2

class AllGamesSection : ProviderEntry() {

    override fun getId(): Long = 0

    override fun getName(): String = "all_games"
}
