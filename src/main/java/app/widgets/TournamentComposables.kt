// App composable in compiled form (explicit Composer), written from its caller (app.ui.compose3.GridItemContent): a tournament game's card in the stage's games grid (tournament.ui.TournamentGameBox).
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.model.Side
import app.telemetry.Language
import app.tournaments.model.TournamentGame
import bridge.composeCall
import tournament.TournamentActions
import tournament.ui.TournamentGameBox
import tournaments.TournamentCard
import ua.pelrenor.ui.tournaments.model.Tournament

object TournamentComposables {
    /** The selected card is highlighted; the gap between the two columns goes on the card's inner side. */
    @JvmStatic
    fun TournamentGameCard(item: TournamentGame, side: Side, isSelected: Boolean, callbacks: TournamentActions, showDivider: Boolean, composer: Composer, changed: Int) {
        composeCall(composer) {
            val tracker = remember { mutableStateOf(Unit) }
            val gap = if (side == Side.LEFT) PaddingValues(end = 4.dp) else PaddingValues(start = 4.dp)
            Column(Modifier.fillMaxWidth()) {
                ConstraintLayout(Modifier.fillMaxWidth().height(140.dp)) {
                    TournamentGameBox(tracker, this, gap, false, item, callbacks, isSelected)
                }
                if (showDivider) Divider()
            }
        }
    }

    /** A card of the tournaments list: a tap opens it (onSelect), its button takes part (onClick), its timer's end moves it on (onFavorite). */
    @JvmStatic
    fun TournamentCard(tournament: Tournament, language: Language, onSelect: (Tournament) -> Unit, onClick: (Tournament) -> Unit, onFavorite: (Tournament) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            TournamentCard(tournament, onOpen = { onSelect(tournament) }, onTakePart = { onClick(tournament) }, onTimeOver = { onFavorite(tournament) })
        }
    }
}
