/*
 * Captures the screen's view state, actions, section and paged games so the content can later be
 * shown with a single composable call.
 */
package app.games2

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class GamesScreenLambda(
    private val uiState: GamesViewState,
    private val sectionId: Long,
    private val actions: GamesScreenActions,
    private val games: LazyPagingItems<GameItem>,
    private val sectionName: String,
    private val flags: Int
) {
    /**
     * Each composition passes the same captured values to GamesSectionsContent.
     */
    @Composable
    operator fun invoke() {
        GamesSectionsContent(
            uiState,
            sectionId,
            actions,
            games,
            sectionName
        )
    }
}
