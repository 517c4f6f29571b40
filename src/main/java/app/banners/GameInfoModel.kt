// App class: the game a banner or a push opens (finance type, section, name, provider and game slugs); also named game.GameParams and app.games.GameInfo.
package app.banners

data class GameInfoModel(
    val financeType: String?,
    val sectionSlug: String?,
    val name: String?,
    val providerSlug: String?,
    val slug: String?,
) {
    /** The provider the game is opened with. */
    val provider: String?
        get() = providerSlug

    /** The game opened, by its slug. */
    val title: String?
        get() = slug
}
