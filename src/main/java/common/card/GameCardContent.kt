// App composable written from its caller (tournament.ui.TournamentGameBox): a tournament game's card body, its name (the slug where none is known), the favourite mark and the play and demo buttons (TournamentGameItemContent); a highlighted card is outlined.
package common.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.tournaments.model.TournamentGame
import tournament.TournamentActions
import tournament.ui.TournamentGameItemContent

/** A disabled card shows no favourite mark (its taps are already ignored by the box). */
@Composable
fun GameCardContent(game: TournamentGame, isDisabled: Boolean, isHighlighted: Boolean, actions: TournamentActions) {
    val tracker = remember { mutableStateOf(Unit) }
    val icon = rememberVectorPainter(if (game.favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder)
    val modifier = if (isHighlighted) Modifier.fillMaxSize().border(1.dp, Color.White) else Modifier.fillMaxSize()
    ConstraintLayout(modifier) {
        TournamentGameItemContent(tracker, this, game.game.name ?: game.game.slug ?: "", !isDisabled, icon, game.game, Dimension.wrapContent, actions, game)
    }
}
