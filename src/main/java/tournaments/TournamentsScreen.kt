// App screen: the tournaments list (active, then upcoming, then past), each card with its timer, details and take-part buttons.
package tournaments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.TournamentDetailsScreen
import app.ui.compose3.TournamentListItemContent
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentAction
import ua.pelrenor.ui.tournaments.model.TournamentStatus
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.time.Timer

/**
 * Draws the tournaments list. It gets its view model from Koin, collects the paged tournaments and
 * the screen's one-off events, and draws one row for each paged index.
 */
@Composable
fun TournamentsScreen() {
    val viewModel: TournamentsViewModel = koinViewModel()
    // The screen keeps the State object, not only its value, because TournamentListItemContent
    // takes the holder itself while the screen reads it through the delegate below.
    val viewStateHolder = viewModel.viewState.collectAsState()
    val viewState by viewStateHolder
    // The itemCount of these paging items sets how many rows the list below asks for.
    val tournaments = viewState.tournamentsFlow.collectAsLazyPagingItems()
    // A card whose status moved on is shown in place of the paged one of the same tournament.
    val changed = remember { mutableStateOf<Tournament?>(null) }
    // Keyed on the view model, this collection starts once and stops when the screen leaves
    // composition.
    LaunchedEffect(viewModel) {
        // A PopupType stores its tournament for the rows to compare. A GameItem opens the details
        // route built from its gameLink. Any other event type matches no branch and is dropped.
        viewModel.sharedEvents.collect { event ->
            when (event) {
                is PopupType -> changed.value = event.group
                is GameItem -> viewModel.navigate(TournamentDetailsScreen.instance.toPath(event.gameLink, false))
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar(stringResource(R.string.tournaments_title))
        LazyColumn(Modifier.fillMaxSize()) {
            items(tournaments.itemCount) { index ->
                // The first commit's row: the card of the paged tournament, or of its changed copy.
                TournamentListItemContent(tournaments, viewModel, changed, viewStateHolder, 1)(this, index, currentComposer, 0)
            }
        }
    }
}

/**
 * The whole card and its details button both call onOpen, so both open the same place.
 */
@Composable
internal fun TournamentCard(
    tournament: Tournament,
    onOpen: () -> Unit,
    onTakePart: () -> Unit,
    onTimeOver: () -> Unit,
) {
    // The cardState supplies the resource ids for every label, text and colour on this card.
    val state = tournament.cardState
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onOpen)) {
        Column(Modifier.padding(16.dp)) {
            // A card with no label starts directly with its name.
            if (state.hasLabel) {
                Text(stringResource(state.labelTitle), color = colorResource(state.labelColor), style = MaterialTheme.typography.caption)
            }
            Text(tournament.name, style = MaterialTheme.typography.h6)
            // The prize fund is printed as the raw Long with a UAH suffix and no digit grouping,
            // so 50000 shows as "50000 UAH" after the label.
            Text("${stringResource(R.string.tournament_prize_fund)}: ${tournament.prizeFund} UAH", color = colorResource(state.infoTextColor))
            Spacer(Modifier.height(8.dp))
            Text(stringResource(state.timerText), color = colorResource(state.labelTextColor), style = MaterialTheme.typography.caption)
            // Past cards get no Timer, so onTimeOver can fire only for upcoming and active cards.
            if (tournament.status != TournamentStatus.Past) {
                // Upcoming cards count to the start, active ones to the end; then the card moves on.
                val until = if (tournament.status == TournamentStatus.Upcoming) tournament.timeStart else tournament.timeEnd
                // The time goes in as stored on the Tournament. toLocalTournament sets a missing
                // start or end time to 0.
                Timer(until, timeOverCallBack = onTimeOver)
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                BtnPrimaryMedium(Modifier.weight(1f).padding(end = 4.dp), stringResource(state.detailsButtonText), onClick = onOpen)
                // toLocalTournament gives a past tournament a null action, so its card shows only
                // the details button. That button's weight then makes it fill the whole row.
                if (tournament.action is TournamentAction.Participate) {
                    BtnPrimaryMedium(Modifier.weight(1f).padding(start = 4.dp), tournament.participateButtonName, onClick = onTakePart)
                }
            }
        }
    }
}
