/*
 * Groups the screen callbacks passed to grid rows and click handlers.
 */
package app.games.search

import app.startup.OrientationAngles

data class SearchScreenActions(
    val onSelectProviderResult: (ProviderHolder) -> Unit,
    val openGame: (GameData, OrientationAngles) -> Unit,
    val markFavorite: (GameData) -> Unit
)
