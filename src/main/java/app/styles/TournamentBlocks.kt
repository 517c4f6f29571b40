// App composables written from their callers (tournament.ui2.StageItemContent, tournament.ui2.TournamentGridContent): a tournament's image, prompt and prize table, and the grid items of its results table and its stage's games (handing on to tournament's).
package app.styles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.telemetry.Language
import app.tournaments.model.TournamentBanner
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import tournament.TournamentActions
import tournament.gamesItems
import tournament.resultsTable
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.ui.views.image.AnyImage

/** The tournament's image across the width, grey when [grayscale] (a finished tournament). */
@Composable
fun TournamentImage(image: String, language: Language?, grayscale: Boolean) {
    AnyImage(
        image,
        Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        colorFilter = if (grayscale) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null,
    )
}

/** A centred message under the details' button. */
@Composable
fun MessageText(modifier: Modifier, text: String) {
    Text(text, modifier, textAlign = TextAlign.Center)
}

/** The prizes by place, one row each. */
@Composable
fun PrizeTable(prizes: TournamentPrizesResult, modifier: Modifier) {
    Column(modifier) {
        prizes.prizeList.orEmpty().forEach { prize ->
            Row(Modifier.padding(vertical = 2.dp)) {
                Text("${prize.place}.", Modifier.padding(end = 8.dp))
                Text(prize.text ?: "")
            }
        }
    }
}

/** The results table ([data]) of the tournament's stage; [onMore] loads its next rows. */
fun bannerItems(modifier: Modifier, grid: LazyGridScope, key: Long, data: TournamentBanner, onMore: () -> Unit, details: TournamentDetails) {
    grid.resultsTable(data, onMore)
}

/** The stage's games ([games]), played or marked through [actions]; [authorized] is whether a player is logged in. */
@Suppress("UNCHECKED_CAST")
fun stageItems(grid: LazyGridScope, games: List<*>, elapsed: Long, actions: TournamentActions, key: Long, modifier: Modifier, authorized: Boolean) {
    grid.gamesItems(games as List<TournamentGame>, actions, authorized)
}
