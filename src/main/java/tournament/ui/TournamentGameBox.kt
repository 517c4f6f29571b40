/*
 * Draws one tournament game as a card filling its ConstraintLayout slot at a 9:7 ratio, and a tap
 * on the card opens the game by id. The caller supplies the layout scope and a tracker state,
 * which is written on entry.
 */
package tournament.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tournaments.model.TournamentGame
import common.card.GameCardContent
import tournament.TournamentActions

@Composable
public inline fun TournamentGameBox(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    paddingValues: PaddingValues,
    isDisabled: Boolean,
    game: TournamentGame,
    actions: TournamentActions,
    isHighlighted: Boolean
) {
    contentTracker.value = Unit
    // Clears references made in earlier compositions, so the one created below starts afresh each
    // time.
    scope.reset()
    val cardRef = scope.createRef()
    with(scope) {
        Box(modifier = Modifier.constrainAs(cardRef, ConstraintBlock.CARD)) {
            val cardModifier = Modifier.offset().fillMaxSize().padding(paddingValues)
            // Game-first argument order selects the onGameClick path, and remember keeps the same
            // callback until game or actions change.
            val onCardClick = remember(game, actions) { GameActionCallback(game, actions) }
            // While isDisabled is true, the card ignores taps but still draws its content.
            Card(modifier = cardModifier.clickable(enabled = !isDisabled, onClick = onCardClick)) {
                GameCardContent(game, isDisabled, isHighlighted, actions)
            }
        }
    }
}
