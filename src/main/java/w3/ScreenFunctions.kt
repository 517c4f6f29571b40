// The destination screens the shrunk build merged into w3.ScreenFunctions (see D7.e_2 for their routes).
package w3

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

object ScreenFunctions {
    /** history_operation. */
    @Composable
    fun TransactionHistoryScreen() = RouteTitle("Operation history")

    /** promo. */
    @Composable
    fun PromoScreen() = app.promo.PromoListScreen()

    /** info_pages. */
    @Composable
    fun TopicsScreen() = RouteTitle("Information")

    /** profile_info. */
    @Composable
    fun SettingsScreen() = RouteTitle("Profile")

    /** tournaments. */
    @Composable
    fun AgreementScreen() = RouteTitle("Tournaments")

    /** deposit_one_click (bottom sheet). */
    @Composable
    fun BottomSheetContent() = RouteTitle("Deposit in one click")
}
