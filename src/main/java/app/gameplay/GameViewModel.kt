// App view model: the game screen's: the game the web view shows and its mode; from demo, "play for real" opens the same game for real money.
package app.gameplay

import app.game.GameActions
import app.model.OrientationAngles
import kotlinx.coroutines.flow.MutableStateFlow
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.ui.games.game.OpenGameInitData
import java.util.Locale

class GameViewModel(initData: OpenGameInitData) : GameActions() {

    /** The launch the web view shows: first the one the route opened with. */
    val openedGame = MutableStateFlow(initData)

    /** Demo when the server's echo of the request says demo, else real. */
    val mode = MutableStateFlow(
        if (initData.request?.financeType == OrientationAngles.DEMO.name.lowercase(Locale.ROOT)) OrientationAngles.DEMO else OrientationAngles.REAL
    )

    /**
     * Opens the same game for real money, with the launch gates of any other launch; on success the
     * mode switches to REAL before the opened game changes, and the screen stays.
     */
    fun playForReal() {
        val game = openedGame.value
        val request = OpenGameRequest(
            OrientationAngles.REAL.name.lowercase(Locale.ROOT),
            game.request?.gameId,
            game.request?.sectionName,
            game.slug,
            game.systemSlug,
        )
        openGame(request, game.slug, game.systemSlug, null) { data ->
            mode.value = OrientationAngles.REAL
            openedGame.value = data as OpenGameInitData
        }
    }

    /** Leaves the game. */
    fun back() = navigateWithParams()
}
