/*
 * Chooses which tournament details body to draw from the status ordinal and the participation
 * flag, inside a Box padded by innerPadding. Each State argument is read through .value in this
 * function, so a change to any of them recomposes it and passes fresh values down. Ordinal 2 shows
 * stage results, ordinals 0 and 1 show either the results view or the lobby, and any other ordinal
 * draws an empty Box.
 */
package tournament

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.telemetry.Language
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import ua.pelrenor.ui.tournaments.model.TournamentStage
import app.ui.compose4.O_2

/**
 * Every branch receives the same details, language, stage result, games, elapsed time, prizes,
 * actions and authorized flag; only the stage-results branch leaves out the selected stage.
 */
@Composable
internal fun TournamentContent(
    innerPadding: PaddingValues,
    configuration: TournamentDetails?,
    availableGames: State<List<TournamentGame>>,
    stageResults: State<TournamentStageResult?>,
    prizesList: State<TournamentPrizesResult?>,
    currentLanguage: Language,
    actions: TournamentActions,
    scrollState: O_2,
    selectedStage: State<TournamentStage?>,
    localTime: State<Long>,
    uiState: State<TournamentDetailsViewState>,
) {
    // Until details exist, nothing is emitted, not even the padded Box.
    if (configuration == null) return@TournamentContent
    Box(Modifier.padding(innerPadding)) {
        // Branching on ordinal ties the layout to the order in which the status constants are
        // declared, so reordering them changes which content appears.
        when (configuration.status.ordinal) {
            2 -> TournamentStageResultsContent(
                details = configuration,
                language = currentLanguage,
                stageResult = stageResults.value,
                games = availableGames.value,
                elapsed = localTime.value,
                actions = actions,
                prizes = prizesList.value,
                scrollState = scrollState,
                authorized = uiState.value.authorized,
            )

            // For ordinals 0 and 1, participants see the results view with the selected stage, and
            // everyone else sees the lobby.
            0, 1 -> if (configuration.isParticipation) {
                TournamentResultsContent(
                    details = configuration,
                    language = currentLanguage,
                    stageResult = stageResults.value,
                    games = availableGames.value,
                    elapsed = localTime.value,
                    prizes = prizesList.value,
                    stage = selectedStage.value,
                    actions = actions,
                    scrollState = scrollState,
                    authorized = uiState.value.authorized,
                )
            } else {
                TournamentLobbyContent(
                    details = configuration,
                    language = currentLanguage,
                    stageResult = stageResults.value,
                    games = availableGames.value,
                    elapsed = localTime.value,
                    prizes = prizesList.value,
                    stage = selectedStage.value,
                    actions = actions,
                    scrollState = scrollState,
                    authorized = uiState.value.authorized,
                )
            }

            else -> {}
        }
    }
}
