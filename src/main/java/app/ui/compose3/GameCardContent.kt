/*
 * Renders a game card with a title area above a row of fixed-size action buttons. The isSelected
 * flag switches the title between plain styled text and text wrapped in a tinted card, and only
 * the card version reacts to clicks. Every button click reports gameId to the matching
 * GamesScreenActions callback, while a title click reports the title string instead. The favourite
 * button and its leading gap appear only when showFavorite is true, with isFavorite passed in for
 * its state.
 */
package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.buttons.FavoriteButton
import app.buttons.IconActionButton
import app.games2.GamesScreenActions
import app.ui.theme.gameTitleStyle

@Composable
fun  GameCardContent(
    isSelected: Boolean,
    string: String,
    useTrustHistoryFromSource: GamesScreenActions,
    showFavorite: Boolean,
    isFavorite: Boolean,
    gameId: String,
    modifier: Modifier = Modifier,
){
    ConstraintLayout(modifier) {
        val (titleRef, buttonsRef) = createRefs()

        // The title box is constrained between the parent top and the top of the buttons row, so
        // the row's position limits where the title can sit.
        Box(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                bottom.linkTo(buttonsRef.top)
                start.linkTo(parent.start)
            },
            contentAlignment = Alignment.Center
        ) {
            // Only this branch makes the title clickable, and it passes the displayed string
            // rather than gameId to onTitleClick.
            if (isSelected) {
                Card(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(4),
                    backgroundColor = colorResource(2131099753),
                    elevation = 0.dp
                ) {
                    Text(
                        text = string,
                        modifier = Modifier.clickable { useTrustHistoryFromSource.onTitleClick(string) }
                    )
                }
            } else {
                // The unselected title sets its own colour and gameTitleStyle, whereas the
                // selected text above sets neither.
                Text(
                    text = string,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131100603),
                    style = MaterialTheme.typography.gameTitleStyle
                )
            }
        }

        Row(
            modifier = Modifier.constrainAs(buttonsRef) {
                // Buttons are 40 dp with 8 dp gaps, including a trailing one. Without the
                // favourite button the row is 40+8+40+8 = 96 dp wide, and with it 96+8+40 = 144
                // dp.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
        ) {
            IconActionButton(
                Modifier.size(40.dp),
                { useTrustHistoryFromSource.onShareClick(gameId) },
                2131231201
            )
            Spacer(Modifier.width(8.dp))
            IconActionButton(
                Modifier.size(40.dp),
                { useTrustHistoryFromSource.onLinkClick(gameId) },
                2131231198
            )

            // The spacer sits inside the condition, so hiding the favourite button leaves no extra
            // gap.
            if (showFavorite) {
                Spacer(Modifier.width(8.dp))
                FavoriteButton(
                    Modifier.size(40.dp),
                    { useTrustHistoryFromSource.onFavoriteClick(gameId) },
                    isFavorite
                )
            }

            Spacer(Modifier.width(8.dp))
        }
    }
}
