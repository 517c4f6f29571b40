// App class: a banner of the main screen's slider (picture, button action, its target id or link, and the game it opens), built from the API's BannerItem.
package app.banners

import app.games.ClickableNavigationItem
import app.games.NavigationAction

data class BannerModel(
    private val id: Long,
    val src: String,
    val btnAction: NavigationAction,
    val btnId: Long?,
    val gameInfo: GameInfoModel?,
    val btnLinkUrl: String?,
) : ClickableNavigationItem {
    override fun getId(): Long? = btnId

    override fun getAction(): NavigationAction = btnAction

    override fun getUrl(): String? = btnLinkUrl
}
