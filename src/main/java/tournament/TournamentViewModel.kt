// App class: the tournament details screen's view model: details, stages, prizes, results, games and taking part, from the backend.
package tournament

import androidx.lifecycle.viewModelScope
import app.collections.ResultList
import app.data.ApiService
import app.game.GameActions
import app.telemetry.LanguageDefaults
import app.tournaments.model.Stage
import app.tournaments.model.TimerStatus
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentGame
import app.tournaments.model.TournamentResults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import ua.pelrenor.ui.tournaments.model.TournamentItem

/**
 * [tournamentId] comes from the tournament_details route. The details load at once, then the
 * active stage's prizes, games, results and text; picking another stage loads that stage's.
 */
class TournamentViewModel(
    val tournamentId: Long
) : GameActions() {

    /** The backend service under the name the loading functions use. */
    val apiService: ApiService get() = authRepository

    val details = MutableStateFlow<TournamentDetails?>(null)
    val _tournamentDetails get() = details
    val _loadingState get() = loadingState

    val viewState = MutableStateFlow(
        TournamentDetailsViewState(
            appLanguage = LanguageDefaults.defaultLanguage,
            tournamentDetails = null,
            loading = false,
            authorized = false,
        )
    )
    val _viewState get() = viewState

    val prizes = MutableStateFlow<TournamentPrizesResult?>(null)
    val games = MutableStateFlow<ResultList<TournamentGame>?>(null)
    val results = MutableStateFlow<TournamentResults?>(null)
    val _stageResult = MutableStateFlow<TournamentStageResult?>(null)
    val stageResult get() = _stageResult
    /** The stage running now (or the active one); [selectedStage] is the one the player picked, if any. */
    val _currentStage = MutableStateFlow<Stage?>(null)
    val currentStage get() = _currentStage
    val selectedStage = MutableStateFlow<Stage?>(null)

    /** Paging of the results table (also named limit and offset): the first request asks for 5 rows from offset 0. */
    var resultsLimit = 5
    var resultsPage = 0
    var limit: Int
        get() = resultsLimit
        set(value) { resultsLimit = value }
    var offset: Int
        get() = resultsPage
        set(value) { resultsPage = value }

    /** Set when a game opens from this screen, so that coming back refreshes the results. */
    var gameOpened = false

    val loading: Boolean get() = loadingState.value

    init {
        viewModelScope.launch { CollectGamesCoroutine(this@TournamentViewModel) }
        viewModelScope.launch { LoadTournamentDetails() }
    }

    /** The stage in progress by the details' stage statuses, else the active stage. */
    fun updateCurrentStage() {
        val stages = details.value?.stages.orEmpty()
        _currentStage.value = stages.find { it.status == TimerStatus.InProgress }
            ?: stages.find { it.id == details.value?.activeStageId }
    }

    /** Loads one stage's prizes, games, results and text (LoadTournamentCoroutine); the table starts anew for it. */
    suspend fun LoadTournamentCoroutine(targetList: TournamentItem) {
        results.value = null
        tournament.LoadTournamentCoroutine(this, targetList)
    }

    /** Shows the stage [stageId] of the details. */
    fun selectStage(stageId: Long) {
        val stage = details.value?.stages?.find { it.id == stageId } ?: return
        selectedStage.value = stage
        viewModelScope.launch { LoadTournamentCoroutine(stage) }
    }

    fun getTournamentPrizes(stageId: Long) {
        viewModelScope.launch { LoadTournamentPrizes(stageId) }
    }

    fun getTournamentGames(stageId: Long) {
        viewModelScope.launch { LoadTournamentGames(stageId) }
    }

    /** The next page of the results table of [stageId]. */
    fun getTournamentResults(stageId: Long) {
        viewModelScope.launch { LoadTournamentResults(stageId) }
    }

    fun loadStageResult(stageId: Long) {
        viewModelScope.launch { LoadStageCoroutine(this@TournamentViewModel, stageId) }
    }

    /** A staged tournament's results and stage text. */
    fun loadStageData(stageId: Long) {
        getTournamentResults(stageId)
        loadStageResult(stageId)
    }

    fun participate(id: Long) {
        viewModelScope.launch { ParticipateInTournament(id) }
    }

    fun markFavorite(game: TournamentGame) {
        viewModelScope.launch { ToggleGameFavorite(game) }
    }

    fun reloadTournamentDetails() {
        viewModelScope.launch { ReloadTournamentDetails() }
    }

    /** The details again, and the shown stage's results from their first page. */
    suspend fun refreshState() {
        ReloadTournamentDetails()
        val stageId = selectedStage.value?.id ?: details.value?.activeStageId ?: return
        limit = 5
        offset = 0
        results.value = null
        LoadTournamentResults(stageId)
    }

    /** Back from a game: refreshed now and once more two seconds later, when the game's points have come in. */
    fun refresh() {
        gameOpened = false
        viewModelScope.launch { DelayedRefresh() }
    }

    fun backToList() {
        BackToListAction(this)
    }
}
