/*
 * Lays out the games screen inside a ConstraintLayout scope as three stacked parts: a section
 * picker, an action bar below it and the paged game list below that. Each invocation writes the
 * state tracker, resets the scope and creates fresh references, so the constraints are rebuilt on
 * every composition. The picker uses SectionConstraints, and the bar and the list each link their
 * top edge to the bottom of the part above.
 */
package app.games2

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.toggle.ToggleAction

internal class GamesSectionContent(
    private val stateHolder: MutableState<Unit>,
    private val screenState: ConstraintLayoutScope,
    toggleAction: ToggleAction,
    private val viewState: GamesViewState,
    private val actions: GamesScreenActions,
    private val gameSectionName: String,
    private val sectionFlags: Int,
    private val sectionId: Long,
    private val sectionGames: LazyPagingItems<GameItem>,
) {
    lateinit var onHelpersChanged: () -> Unit

    @Composable
    operator fun invoke() {
        // Writing the tracker makes the layout measure again; the previous constraints are dropped before rebuilding
        stateHolder.value = Unit
        screenState.reset()
        // Destructuring assigns the three new references in order to the picker, the action bar
        // and the list.
        val (pickerRef, actionBarRef, listRef) = screenState.createRefs()
        SectionPicker(
            with(screenState) { Modifier.constrainAs(pickerRef, SectionConstraints) },
            viewState.selectedSection.id,
            viewState.sections,
            actions,
            gameSectionName
        )
        // The lambda is remembered against pickerRef, so the same constraint block is reused
        // across recompositions while that reference stays the same.
        val actionBarConstraints: ConstrainScope.() -> Unit = remember(pickerRef) {
            { top.linkTo(pickerRef.bottom) }
        }
        GamesActionBar(
            with(screenState) { Modifier.constrainAs(actionBarRef, actionBarConstraints) },
            viewState.authorized,
            viewState.selectedSection,
            actions,
            gameSectionName
        )
        // This uses the same pattern as the action bar, placing the list directly below it.
        val listConstraints: ConstrainScope.() -> Unit = remember(actionBarRef) {
            { top.linkTo(actionBarRef.bottom) }
        }
        GamesList(
            with(screenState) { Modifier.constrainAs(listRef, listConstraints) },
            sectionId,
            sectionGames,
            actions,
            viewState.authorized
        )
    }

}
