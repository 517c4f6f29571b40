// App composable in compiled form (explicit Composer), written from its caller (app.ui.compose3.GridItemContent): a game's card in the games grid, its name with the play, demo and info buttons (GameButtonsContent); a tap selects the game.
package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import app.games2.GameItem
import app.games2.GamesScreenActions
import app.model.Side
import app.ui.compose3.GameButtonsContent
import bridge.composeCall
import ua.pelrenor.R

object GameCards {
    /** The selected card is outlined; a card on the left keeps its gap at the end, one on the right at the start. */
    @JvmStatic
    fun GameCard(item: GameItem, side: Side, isSelected: Boolean, callbacks: GamesScreenActions, showDivider: Boolean, composer: Composer, changed: Int) {
        composeCall(composer) {
            val gap = if (side == Side.LEFT) PaddingValues(end = 4.dp, bottom = 8.dp) else PaddingValues(start = 4.dp, bottom = 8.dp)
            Column(Modifier.fillMaxWidth().padding(gap)) {
                Card(
                    Modifier.fillMaxWidth().clickable { callbacks.selectGame(item.game) },
                    border = if (isSelected) BorderStroke(1.dp, Color.White) else null
                ) {
                    GameButtonsContent(
                        title = item.game.name ?: "",
                        showInfoIcon = true,
                        infoIcon = painterResource(R.drawable.ic_info),
                        demoWidth = Dimension.wrapContent,
                        actions = callbacks,
                        game = item.game,
                        modifier = Modifier.padding(8.dp)
                    )
                }
                if (showDivider) Divider(Modifier.padding(top = 8.dp))
            }
        }
    }
}
