/*
 * Holds a promo's call-to-action as a NavigationItem, returning the stored action, url and id
 * through its overrides.
 */
package app.promo

import app.games.NavigationAction
import app.games.NavigationItem

data class ActionButton(
    private val action: NavigationAction,
    val name: String,
    private val url: String?,
    private val id: Long?
) : NavigationItem {
    override fun getAction(): NavigationAction = action
    override fun getUrl(): String? = url
    override fun getId(): Long? = id
}
