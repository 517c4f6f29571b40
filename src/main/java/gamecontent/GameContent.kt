// The game route's screen and the search sheet (DestinationContent indices 3 and 1).
package gamecontent

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import ua.pelrenor.ui.games.game.OpenGameInitData

/** game. */
@Composable
fun GameScreenContent(initData: OpenGameInitData?) = RouteTitle("Game")

/** search (bottom sheet). */
@Composable
fun SectionSheetContent(sectionName: String) = RouteTitle("Search")
