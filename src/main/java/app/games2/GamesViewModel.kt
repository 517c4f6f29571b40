/*
 * Drives a games screen for one section name. It keeps the loaded section list and the selected
 * section in state flows, combines them with an auth flow into view state, and rebuilds a paging
 * flow whenever the games request changes. Loading sections puts the all-games entry first and
 * then selects the initial section. Each selection replaces request before refreshPaging reads it.
 */
package app.games2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.game.BaseViewModel
import app.game.GameActions
import app.navigation.NavigationAction
import app.navigation.ProvidersScreen
import app.navigation.SearchScreen
import destinations.buildRoute
import app.state.ViewStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game
import ua.pelrenor.data.network.retrofit.dto.response.SectionType

class GamesViewModel(
    val sectionName: String,
    navigationParameters: NavigationAction
) : GameActions() {

    /**
     * The default request has no section type until selectSection or initGames replaces it.
     */
    var request: GetGamesRequest = GetGamesRequest(sectionName, gamesOnPage = 30)

    /**
     * Starts with only the all-games entry, so selecting id 0 finds an entry before any load.
     */
    private val sectionsState = MutableStateFlow<List<ProviderEntry>>(listOf(AllGamesSection()))
    internal val selectedSectionState = MutableStateFlow<ProviderStateBase>(SelectedSection())

    /**
     * refreshPaging replaces this property rather than updating it, so collectors must read it
     * again after each refresh.
     */
    var pagingFlow: Flow<PagingData<GameItem>> = MutableStateFlow(PagingData.empty())

    val viewState = MutableStateFlow(GamesViewState(authorized = false, sections = emptyList(), actionBarState = SelectedSection()))

    // Section selected once the sections are loaded, depending on how the screen was opened
    private val initialSectionId: Long = when (navigationParameters) {
        NavigationAction.NAVIGATION_WITHOUT_PARAMETERS -> 0L
        NavigationAction.NAVIGATION_TO_CASINO_CRASH_GAMES -> 374L
    }

    init {
        viewModelScope.launch {
            collectState()
        }
        viewModelScope.launch {
            loadSections()
        }
        // Handed an action that launches loadSections again when it is invoked.
        observeFirstEmission(GamesNavAction(this, 0))
    }

    private suspend fun collectState() {
        // combine emits only after all three flows have emitted once; deviceId fills the
        // authorized slot.
        combine(
            authRepository.deviceId(),
            selectedSectionState,
            sectionsState,
        ) { authorized, section, sections -> GamesViewState(authorized, sections, section) }.collect(ViewStateCollector(this, 8))
    }

    suspend fun loadSections() {
        val sectionsResponse = authRepository.api.getSections(sectionName)
        val body = sectionsResponse?.body()
        // Needs both a successful status and a body; otherwise handleError gets the response,
        // which may be null, and the sections stay as they were.
        if (sectionsResponse?.isSuccessful == true && body != null) {
            val sections = mutableListOf<ProviderEntry>()
            sections.add(AllGamesSection())
            val dynamicSections = body.map { section: SectionType ->
                DynamicSection(
                    id = section.id ?: 0L,
                    displayName = section.displayName ?: "",
                    img = section.img ?: "",
                    route = section.route
                )
            }
            sections.addAll(dynamicSections)

            // Sections must be stored before selectSection runs, because it looks the id up in
            // this list.
            sectionsState.value = sections
            selectSection(initialSectionId)
        } else {
            handleError(sectionsResponse)
        }
    }

    suspend fun toggleFavorite(game: Game) {
        if (authRepository.isAuthorized()) {
            // A null favorite counts as false, so the request asks to set it to true.
            val favorite = !(game.favorite ?: false)
            val response = authRepository.favorites.setFavorite(game.id, favorite)
            if (response?.isSuccessful != true) {
                handleError(response)
            }
            // An authorized call never reaches dismissAll, even when the request failed.
            return
        }
        dismissAll()
    }

    suspend fun initGames() {
        if (authRepository.isAuthorized()) {
            // Clears the section selection and pages only the favorites of this section.
            selectedSectionState.value = EmptyProviderState.INSTANCE
            request = GetGamesRequest(sectionName = sectionName, favorite = true, gamesOnPage = 30)
            refreshPaging()
        } else {
            dismissAll()
        }
    }

    internal fun refreshPaging() {
        pagingFlow = Pager(
            config = PagingConfig(request.gamesOnPage),
            pagingSourceFactory = request.let { request -> { GamesPagingSource(authRepository.api, request) } }
        ).flow.cachedIn(viewModelScope)
    }

    fun navigate(navAction: ProviderAction) {
        val sectionName = sectionName
        // Falls back to -1 when the action bar state has no system entry.
        val id = viewState.value.actionBarState.system?.id ?: -1L

        val route = when (navAction) {
            ProviderAction.OPEN_PROVIDERS -> {
                buildRoute(ProvidersScreen.instance.route, arrayOf(
                    "sectionName" to sectionName,
                    "selectedProviderId" to id
                ))
            }

            ProviderAction.OPEN_SEARCH -> {
                buildRoute(SearchScreen.instance.route, arrayOf("sectionName" to sectionName))
            }

            else -> {
                // Any other action returns without navigating.
                return
            }
        }

        navigate(route = route)
    }

    fun selectSection(id: Long) {
        val section = sectionsState.value.firstOrNull { it.id == id }
        // Null for the all-games entry or an unknown id, but the selection is still stored; for
        // example, selectSection(0) gives SelectedSection(0, null).
        val sectionName = (section as? DynamicSection)?.displayName
        selectedSectionState.value = SelectedSection(id, sectionName)
        // The section id is sent as typeID, which is 0 for all games.
        request = GetGamesRequest(sectionName = this.sectionName, sectionTypeId = id, gamesOnPage = 30)
        refreshPaging()
    }

    companion object {

        fun selectAllGames(viewModel: GamesViewModel) {
            viewModel.selectSection(0L)
        }
    }
}
