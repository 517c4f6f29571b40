package app.promo

import app.games.NavigationAction
import app.games.NavigationItem

/**
 * Shares action, url and id with NavigationItem; the details loader always passes null for id.
 */
data class ActionButton(
    override val action: NavigationAction,
    val name: String,
    override val url: String?,
    override val id: Long?
) : NavigationItem
