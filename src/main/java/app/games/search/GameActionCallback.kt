/*
 * Click handler that opens the game with OrientationAngles.REAL for variant 0 or DEMO for variant
 * 1, and marks it favorite for any other value.
 */
package app.games.search

import app.startup.OrientationAngles

class GameActionCallback(
    private val actions: SearchScreenActions,
    private val gameData: GameData,
    private val innerVariant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (innerVariant) {
            0 -> actions.openGame(gameData, OrientationAngles.REAL)
            1 -> actions.openGame(gameData, OrientationAngles.DEMO)
            else -> actions.markFavorite(gameData)
        }
    }
}
