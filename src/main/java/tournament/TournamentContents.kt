// App composables: the three bodies TournamentContent picks: the lobby (not taking part), the participant's view, and a finished tournament's results.
package tournament

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.OrientationAngles
import app.telemetry.Language
import app.tournaments.model.ResultItem
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import app.tournaments.model.TournamentResults
import app.ui.compose4.O_2
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import ua.pelrenor.ui.tournaments.model.TournamentStage
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.BtnPrimarySmall
import ua.pelrenor.ui.views.time.Timer

/** The results table of the shown stage; TournamentContent does not carry it, so the screen provides it here. */
internal val LocalTournamentResults = compositionLocalOf<TournamentResults?> { null }

/** Not taking part: the details with the take-part button, the stages, prizes, results and games. */
@Composable
internal fun TournamentLobbyContent(
    details: TournamentDetails,
    language: Language,
    stageResult: TournamentStageResult?,
    games: List<TournamentGame>,
    elapsed: Long,
    prizes: TournamentPrizesResult?,
    stage: TournamentStage?,
    actions: TournamentActions,
    scrollState: O_2,
    authorized: Boolean,
) = TournamentBody(details, stageResult, games, prizes, stage, actions, scrollState, authorized, showButton = details.showParticipateBtn, taking = false)

/** Taking part: the same blocks without the button, with the player's own row in the results. */
@Composable
internal fun TournamentResultsContent(
    details: TournamentDetails,
    language: Language,
    stageResult: TournamentStageResult?,
    games: List<TournamentGame>,
    elapsed: Long,
    prizes: TournamentPrizesResult?,
    stage: TournamentStage?,
    actions: TournamentActions,
    scrollState: O_2,
    authorized: Boolean,
) = TournamentBody(details, stageResult, games, prizes, stage, actions, scrollState, authorized, showButton = false, taking = true)

/** A finished tournament: its final results, prizes and games. */
@Composable
internal fun TournamentStageResultsContent(
    details: TournamentDetails,
    language: Language,
    stageResult: TournamentStageResult?,
    games: List<TournamentGame>,
    elapsed: Long,
    actions: TournamentActions,
    prizes: TournamentPrizesResult?,
    scrollState: O_2,
    authorized: Boolean,
) = TournamentBody(details, stageResult, games, prizes, null, actions, scrollState, authorized, showButton = false, taking = details.isParticipation)

/**
 * Builds the whole page as one two-column lazy grid. Every block goes through line and spans both
 * columns, while gamesItems adds each game as a single cell, so game cards sit two to a row. The
 * three bodies above differ only in showButton, taking and whether a picked stage is passed.
 * TournamentStageResultsContent passes none, so it always shows the active stage.
 */
@Composable
private fun TournamentBody(
    details: TournamentDetails,
    stageResult: TournamentStageResult?,
    games: List<TournamentGame>,
    prizes: TournamentPrizesResult?,
    stage: TournamentStage?,
    actions: TournamentActions,
    scrollState: O_2,
    authorized: Boolean,
    showButton: Boolean,
    taking: Boolean,
) {
    // This is null until TournamentScreen provides a loaded table, and resultsTable then shows
    // only its empty line.
    val results = LocalTournamentResults.current
    // The stage on screen is the picked one, else the tournament's active stage. It marks the
    // selected stage button, and it is the stage whose next result page loadMore asks for.
    val shownStageId = stage?.id ?: details.activeStageId
    val info = details.info
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), state = scrollState) {
        line {
            Column(Modifier.padding(16.dp)) {
                if (info.hasLabel) {
                    Text(stringResource(info.labelTitle), color = colorResource(info.labelColor), style = MaterialTheme.typography.caption)
                }
                Text(details.title, style = MaterialTheme.typography.h5)
                if (details.prizeFundVar.isNotEmpty()) {
                    Text("${stringResource(R.string.tournament_prize_fund)}: ${details.prizeFundVar}", color = colorResource(info.infoTextColor))
                }
                Text(details.shortDescription, Modifier.padding(top = 8.dp))
                Text(stringResource(info.timerText), Modifier.padding(top = 8.dp), color = colorResource(info.labelTextColor), style = MaterialTheme.typography.caption)
                // No timer is shown for the status whose ordinal is 2. Otherwise, when the timer
                // runs out, actions.refresh is called.
                if (details.status.ordinal != 2) {
                    Timer(details.timeByStatus, timeOverCallBack = actions.refresh)
                }
                // Only the lobby body can pass true here, and only when details.showParticipateBtn
                // is set.
                if (showButton) {
                    BtnPrimaryMedium(Modifier.fillMaxWidth().padding(top = 16.dp), details.participButtonName, onClick = { actions.onActionButton(details.id) })
                }
                // This is true for a participant, and for a finished tournament when
                // details.isParticipation is set.
                if (taking) {
                    Text(stringResource(R.string.tournament_taking_part), Modifier.padding(top = 16.dp), color = colorResource(R.color.tournaments_green), fontWeight = FontWeight.Bold)
                }
            }
        }
        // A tournament with a single stage gets no stage chooser.
        if (details.stages.size > 1) {
            line { Title(stringResource(R.string.tournament_stages)) }
            line {
                LazyRow(Modifier.padding(horizontal = 12.dp)) {
                    // Each stage gets one outlined button in its status colour. The shown stage
                    // has a 2dp border and a bold name, the rest 1dp and normal weight. A tap
                    // calls onSelectStage with the stage's id.
                    items(details.stages) { each ->
                        OutlinedButton(
                            onClick = { actions.onSelectStage(each.id) },
                            Modifier.padding(4.dp),
                            border = BorderStroke(if (each.id == shownStageId) 2.dp else 1.dp, colorResource(each.getStatusColorRes(false))),
                        ) {
                            Column {
                                Text(each.stageName, fontWeight = if (each.id == shownStageId) FontWeight.Bold else FontWeight.Normal)
                                Text(each.prizeFundVariable, style = MaterialTheme.typography.caption)
                            }
                        }
                    }
                }
            }
        }
        // This block appears only once a stage text has loaded; a null subtitle or description
        // shows as empty text.
        if (stageResult != null) {
            line {
                Column(Modifier.padding(16.dp)) {
                    Text(stageResult.subTitle ?: "", fontWeight = FontWeight.Bold)
                    Text(stageResult.description ?: "")
                    // The rules link calls onExpandRules with no argument; TournamentScreen wires
                    // it to a coroutine that gets the grid's state.
                    TextButton(onClick = actions.onExpandRules) { Text(stringResource(R.string.tournament_rules_link)) }
                }
            }
        }
        // There is no prize block when prizes is null or its list is empty. Each prize is its own
        // full-width line, so place 1 with text X reads "1." then "X".
        val prizeList = prizes?.prizeList.orEmpty()
        if (prizeList.isNotEmpty()) {
            line { Title(stringResource(R.string.tournament_prizes)) }
            prizeList.forEach { prize ->
                line { Row(Modifier.padding(horizontal = 16.dp, vertical = 2.dp)) { Text("${prize.place}.", Modifier.padding(end = 8.dp)); Text(prize.text ?: "") } }
            }
        }
        // Results follow the prizes and games come last; loadMore always asks for the stage that
        // is on screen.
        resultsTable(results) { actions.loadResults(shownStageId) }
        gamesItems(games, actions, authorized)
    }
}

/** The stage's games under their title, none when the stage has none. */
internal fun LazyGridScope.gamesItems(games: List<TournamentGame>, actions: TournamentActions, authorized: Boolean) {
    // No games means no title either.
    if (games.isNotEmpty()) {
        line { Title(stringResource(R.string.tournament_games)) }
        // Cards are keyed by the game's id, or by the item's hashCode when the id is null. Each
        // card takes one of the two cells in a row.
        items(games, key = { it.game.id ?: it.hashCode().toLong() }) { game ->
            TournamentGameCard(game, actions, authorized)
        }
    }
}

/**
 * Wraps content in an item spanning maxLineSpan, the full two columns.
 */
private fun LazyGridScope.line(content: @Composable () -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }) { content() }
}

@Composable
private fun Title(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.h6)
}

/** The table's rows so far, the player's own row apart from them, and more rows while the backend has them. */
internal fun LazyGridScope.resultsTable(results: TournamentResults?, loadMore: () -> Unit) {
    // The title shows even when there are no results.
    line { Title(stringResource(R.string.tournament_results_table)) }
    val rows = results?.resultsList.orEmpty()
    // With a null table or no rows, only the empty line is added and the function returns, so
    // there is no header, own row or load-more button.
    if (rows.isEmpty()) {
        line { Text(stringResource(R.string.tournament_results_empty), Modifier.padding(horizontal = 16.dp)) }
        return
    }
    line {
        ResultRow(
            stringResource(R.string.tournament_results_place), stringResource(R.string.tournament_results_player),
            stringResource(R.string.tournament_results_points), stringResource(R.string.tournament_results_prize), header = true,
        )
    }
    // This is the player's own result; it is null when results or its playerResult is null.
    val mine = results?.playerResult
    rows.forEach { row ->
        line { ResultRow(row, mine) }
    }
    // The player's row is added at the bottom only when no loaded row has the same playerID. With
    // places 1 to 5 loaded and the player twelfth, the twelfth row follows place 5.
    if (mine != null && rows.none { it.playerID == mine.playerID }) {
        line { ResultRow(mine, mine) }
    }
    // Load more stays while fewer rows are loaded than totalItems. With 5 of 23 it shows; with 23
    // of 23, or a null total read as 0, it does not.
    if (rows.size < (results?.totalItems ?: 0)) {
        line { TextButton(onClick = loadMore) { Text(stringResource(R.string.load_more)) } }
    }
}

@Composable
private fun ResultRow(row: ResultItem, mine: ResultItem?) {
    // A row is the player's own when its playerID matches. It then shows the "you" string and is
    // bold through the header flag, while other players show as # and their id.
    val own = mine != null && row.playerID == mine.playerID
    ResultRow(row.place.toString(), if (own) stringResource(R.string.tournament_you) else "#${row.playerID}", row.points.toString(), row.prize, header = own)
}

@Composable
private fun ResultRow(place: String, player: String, points: String, prize: String, header: Boolean) {
    // The header flag only sets the weight, so the same bold marks both the column titles and the
    // player's own row.
    val weight = if (header) FontWeight.Bold else FontWeight.Normal
    // The weights add up to 4.5, so place, player, points and prize take about 16, 33, 22 and 29
    // percent of the width.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(place, Modifier.weight(0.7f), fontWeight = weight)
        Text(player, Modifier.weight(1.5f), fontWeight = weight)
        Text(points, Modifier.weight(1f), fontWeight = weight)
        Text(prize, Modifier.weight(1.3f), fontWeight = weight)
    }
}

/** One game of the stage: play for real or the demo; a player can mark it favourite. */
@Composable
private fun TournamentGameCard(game: TournamentGame, actions: TournamentActions, authorized: Boolean) {
    val item = game.game
    // A tap anywhere on the card calls selectGame. The heart's own clickable sits inside the
    // card's, so a tap on the heart goes to markGameFavorite.
    Card(Modifier.padding(8.dp).clickable { actions.selectGame(game) }) {
        Column(Modifier.padding(8.dp)) {
            Row {
                // Shows the name, else the slug, else empty text.
                Text(item.name ?: item.slug ?: "", Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Only an authorized player sees the mark: a filled heart when favorite is set, an
                // outline otherwise.
                if (authorized) {
                    Text(if (game.favorite) "\u2665" else "\u2661", Modifier.clickable { actions.markGameFavorite(game) }.padding(4.dp), color = Color.Red)
                }
            }
            Text(item.system ?: "", style = MaterialTheme.typography.caption)
            // Both buttons call openGame with the same game item: Play passes
            // OrientationAngles.REAL and the demo link passes OrientationAngles.DEMO.
            BtnPrimarySmall(Modifier.fillMaxWidth().padding(top = 4.dp), stringResource(R.string.game_play), onClick = { actions.openGame(item, OrientationAngles.REAL) })
            TextButton(onClick = { actions.openGame(item, OrientationAngles.DEMO) }) { Text(stringResource(R.string.tournament_demo)) }
        }
    }
}
