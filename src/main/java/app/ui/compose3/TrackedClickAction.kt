/*
 * A click handler that, depending on kind, opens search (0), opens providers (1) or shows
 * favourites (any other value), then logs an AnalyticsEvents game-systems event that carries the
 * stored query.
 */
package app.ui.compose3

import app.games2.GamesScreenActions
import app.telemetry.AnalyticsEvents

class TrackedClickAction(
    val holder: GamesScreenActions,
    val query: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The screen action runs before the log, so an exception thrown by it means no
                // event is logged.
                holder.openSearch()
                AnalyticsEvents.logGameSystems("search", "search_field_click", null, null, query)
            }
            1 -> {
                holder.openProviders()
                AnalyticsEvents.logGameSystems("providers_button", null, null, null, query)
            }
            else -> {
                holder.showFavorites()
                AnalyticsEvents.logGameSystems("favorites", null, null, null, query)
            }
        }
    }
}
