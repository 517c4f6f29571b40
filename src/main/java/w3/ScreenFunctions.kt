// The destination screens the shrunk build merged into w3.ScreenFunctions (see D7.e_2 for their routes).
package w3

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import tournaments.TournamentsScreen

object ScreenFunctions {
    /** history_operation. */
    @Composable
    fun TransactionHistoryScreen() = RouteTitle("Operation history")

    /** promo. */
    @Composable
    fun PromoScreen() = RouteTitle("Promotions")

    /** info_pages. */
    @Composable
    fun TopicsScreen() = profilepage.InfoPagesListScreen()

    /** profile_info. */
    @Composable
    fun SettingsScreen() = RouteTitle("Profile")

    /** tournaments. */
    @Composable
    fun AgreementScreen() = TournamentsScreen()

    /** deposit_one_click (bottom sheet). */
    @Composable
    fun BottomSheetContent() = RouteTitle("Deposit in one click")
}
