/*
 * Maps a fixed index to the composable shown for a navigation entry: a full screen from
 * renderContent or a sheet from renderSheet. Each branch reads string arguments from the entry and
 * converts them to the types the screens take. The six companion instances fix the index values.
 * renderContent tests 0, 3 and 4 and renderSheet tests 1, so each else branch takes every other
 * index.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.AnimatedContentScope
import com.google.gson.j_2
import destinations.AltScreenContent
import destinations.GameByIdContent
import destinations.ProviderSectionSheetContent
import gamecontent.GameScreenContent
import gamecontent.SectionSheetContent
import mainscreen.ScreenContent
import navigation.NavBackStackEntry
import ua.pelrenor.ui.games.game.OpenGameInitData
import navigation.getArguments
import com.google.gson.c

internal class DestinationContent(val index: Int) {
    @Composable
    fun renderContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (index) {
            0 -> ScreenContent()
            3 -> {
                val arguments = entry.getArguments()
                val string = arguments?.getString("initData")
                // When initData is absent the game screen receives null; otherwise the string and
                // the OpenGameInitData class are handed to c on a new j_2.
                val openGameInitData = if (string != null) j_2().c(OpenGameInitData::class.java, string) else null
                GameScreenContent(openGameInitData)
            }
            4 -> AltScreenContent()
            else -> {
                // The id falls back to -1 when the entry carries none
                val arguments6 = entry.getArguments()
                val gameId = arguments6?.getString("id")
                // toLong throws NumberFormatException on a non-numeric id, so "42" gives 42 while
                // "abc" fails.
                val id = if (gameId != null) gameId.toLong() else -1L
                val arguments7 = entry.getArguments()
                val fromBanner = arguments7?.getString("fromBanner")
                // toBoolean on a nullable string is true only for "true" in any letter case, so a
                // missing flag gives false.
                GameByIdContent(id, fromBanner.toBoolean())
            }
        }
    }

    @Composable
    fun renderSheet(scope: ColumnScope, entry: NavBackStackEntry) {
        if (index == 1) {
            SectionSheetContent(entry.getArguments()?.getString("sectionName") ?: "")
        } else {
            var sectionName = entry.getArguments()?.getString("sectionName") ?: ""
            var b = entry.getArguments()
            val selectedProviderId = b?.getString("selectedProviderId")
            // The provider id follows the same rule as the game id: a missing value gives -1 and
            // "7" gives 7.
            val providerId = if (selectedProviderId != null) selectedProviderId.toLong() else -1L
            ProviderSectionSheetContent(sectionName, providerId)
        }
    }

    companion object {
        public final val GAME_SCREEN_BY_ID: DestinationContent = DestinationContent(5)
        public final val GAME_SCREEN_WITH_DATA: DestinationContent = DestinationContent(3)
        public final val SCREEN_PLAIN: DestinationContent = DestinationContent(0)
        public final val SCREEN_PLAIN_ALT: DestinationContent = DestinationContent(4)
        public final val SECTION_SHEET: DestinationContent = DestinationContent(1)
        public final val SECTION_SHEET_PROVIDER: DestinationContent = DestinationContent(2)
    }
}
