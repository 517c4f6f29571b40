package app.games2

data class DynamicSection(
    override val id: Long,
    val displayName: String,
    val img: String,
    val route: String
) : ProviderEntry() {

    /**
     * name is the server route, unlike the fixed "all_games" of AllGamesSection.
     */
    override val name: String
        get() = route
}
