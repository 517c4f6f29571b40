/*
 * Composable content callback used by three screens, picked by kind. The first constructor always
 * makes kind 0 from the balance screen's coroutine scope, sheet state, UI state, visibility state
 * and view model. The second stores four untyped slots, a screen state and any kind. invoke casts
 * the slots back to the types its branch expects, so the caller's slot order must match the branch
 * or a ClassCastException follows. The profile and list branches compose a preloader after their
 * content whenever the screen state reports loading.
 */
package balance

import G.H1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.ViewModelLambda
import kotlinx.coroutines.CoroutineScope
import lists.ListContentLambda
import profilepage.ProfileActionLambda
import profilepage.ProfileCallbacks
import profilepage.ProfileContent
import profilepage.ProfilePageOptions
import profilepage.ProfilePageState
import profilepage.ProfilePageViewModel
import tournaments.TournamentsCallbacks
import tournaments.TournamentsViewState
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.ui.views.loading.PreLoaderContent
import Q1.c
import Q1.e

// kind 0: bottom sheet content, kind 1: profile page content, any other kind: tournament list content
class PanelContentLambda : (Any, Composer, Int) -> Unit {
    private val kind: Int
    /**
     * Slots by kind: 0 holds scope, sheet state, visibility and view model; 1 holds profile, page
     * view model, list and options; other kinds hold paging items, list state, callbacks and a
     * mutable state.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val screenState: State<*>

    constructor(
        scope: CoroutineScope,
        sheetState: H1_2,
        uiState: MutableState<*>,
        visible: MutableState<*>,
        viewModel: BalanceViewModel
    ) {
        this.kind = 0
        this.first = scope
        this.second = sheetState
        this.screenState = uiState
        this.third = visible
        this.fourth = viewModel
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        screenState: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.screenState = screenState
    }

    override fun invoke(input: Any, composer: Composer, changed: Int) {
        var flags = changed
        when (kind) {
            0 -> {
                val params = (screenState.value as BalanceUiState).pinCoinsParams
                // The visibility state passed as third must hold a Boolean, or this cast fails.
                val booleanValue = (third as State<*>).value as Boolean
                val viewModel = fourth as BalanceViewModel
                E4.v_2.p0(
                    ActionLambda(viewModel, 0),
                    params,
                    first as CoroutineScope,
                    second as H1_2,
                    ViewModelLambda(viewModel, 24),
                    booleanValue,
                    composer,
                    PinCoinsExchangeParams.`$stable` shl 3 or 0x1200
                )
            }
            1 -> {
                val paddingValues = input as PaddingValues
                // A null profile skips ProfileContent, but the loading check below still runs.
                val profile = first as Profile?
                if (profile != null) {
                    val pageViewModel = second as ProfilePageViewModel
                    // ProfileActionLambda kinds 0 to 2 form the ProfileCallbacks and kind 3 is
                    // passed alone; flags and 14 keeps only bits 1 to 3 (mask 0b1110) of the
                    // incoming flags.
                    ProfileContent(
                        paddingValues,
                        profile,
                        third as List<*>,
                        fourth as ProfilePageOptions,
                        ProfileCallbacks(
                            ProfileActionLambda(pageViewModel, 0),
                            ProfileActionLambda(pageViewModel, 1),
                            ProfileActionLambda(pageViewModel, 2)
                        ),
                        ProfileActionLambda(pageViewModel, 3),
                        composer,
                        flags and 14 or 0x200 or (Profile.`$stable` shl 3)
                    )
                }
                if ((screenState.value as ProfilePageState).loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }
            else -> {
                val innerPadding = input as PaddingValues
                val pagingItems = first as Q1.d_2
                val uiState: Q1.d_2 = pagingItems
                // c() must be above zero for the list; otherwise E4.v_2.N is composed only when
                // e().c is a P1.Q_2.
                if (uiState.c() > 0) {
                    val paddedModifier = Modifier
                            .let { modifier ->
                                modifier.padding(innerPadding)
                            }

                    // Items are 24 dp apart; content padding is 8 dp start and end, 20 dp top and
                    // 16 dp bottom, in PaddingValues(start, top, end, bottom) order.
                    val spacing = Arrangement.spacedBy(24.dp)
                    val horizontalPadding = 8.dp
                    val padding = PaddingValues(horizontalPadding, 20.dp, horizontalPadding, 16.dp)

                    val modifier = paddedModifier
                    val state = second as LazyListState
                    val contentPadding = padding
                    val reverseLayout = false
                    val verticalArrangement = spacing
                    val horizontalAlignment: Alignment.Horizontal? = null
                    val flingBehavior: androidx.compose.foundation.gestures.FlingBehavior? = null
                    val userScrollEnabled = false
                    val content = ListContentLambda(
                        uiState,
                        third as TournamentsCallbacks,
                        fourth as MutableState<*>,
                        screenState,
                        9
                    )
                    // The last argument, 232, is the default mask 128+64+32+8. It flags
                    // reverseLayout, horizontalAlignment, flingBehavior and userScrollEnabled as
                    // defaulted, so LazyColumn uses its own defaults for those four instead of the
                    // values above. Modifier, state, contentPadding, verticalArrangement and
                    // content are taken as given.
                    LazyColumn(
                        modifier,
                        state,
                        contentPadding,
                        reverseLayout,
                        verticalArrangement,
                        horizontalAlignment,
                        flingBehavior,
                        userScrollEnabled,
                        content,
                        composer,
                        24576,
                        232
                    )
                } else {
                    if (uiState.e().c is P1.Q_2) {
                        E4.v_2.N(composer, 0)
                    }
                }
                // Checked in both the list and the empty case, so loading shows either way.
                if ((screenState.value as TournamentsViewState).loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }
        }
    }
}
