// The destination screens the shrunk build merged into w3.ScreenFunctions (see D7.e_2 for their routes).
package w3

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle
import tournaments.TournamentsScreen
import app.ui.components.ParamSanitizer
import history.HistoryViewModel
import history.PagingSourceLambda
import org.koin.androidx.compose.koinViewModel

object ScreenFunctions {
    /** history_operation. */
    @Composable
    fun TransactionHistoryScreen() {
        val viewModel = koinViewModel<HistoryViewModel>()
        ParamSanitizer.HistoryScreen({ PagingSourceLambda(1, viewModel)() }, viewModel)
    }

    /** promo. */
    @Composable
    fun PromoScreen() = app.promo.PromoListScreen()

    /** info_pages. */
    @Composable
    fun TopicsScreen() = profilepage.InfoPagesListScreen()

    /** profile_info: the account details, the personal data form (personal_data) under a second name. */
    @Composable
    fun SettingsScreen() = profilepage.PersonalDataContent()

    /** tournaments. */
    @Composable
    fun AgreementScreen() = TournamentsScreen()

    /** deposit_one_click (bottom sheet). */
    @Composable
    fun BottomSheetContent() = RouteTitle("Deposit in one click")
}
