// The destination screens the shrunk build merged into y3.ParamSanitizer (see D7.e_2 for their routes).
package y3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.CasinoRoute
import app.navigation.NavigateTo
import app.navigation.RouteTitle
import app.navigation.SplashScreen
import globalevents.GlobalEventsViewModel
import org.koin.compose.koinInject

object ParamSanitizer {
    /** splash: the app's name, then the casino lobby in its place. */
    @Composable
    fun MainScreen() {
        // Looked up in Koin for this composition; only its navigator's event channel is used, in
        // the effect below.
        val uiController = koinInject<GlobalEventsViewModel>()
        // Centred both ways on the whole screen.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("PelreNor", style = MaterialTheme.typography.h4)
        }
        // Keyed on Unit, the effect starts once when the splash enters composition and is not
        // restarted by recomposition, so the navigation event goes out once per visit.
        LaunchedEffect(Unit) {
            // trySend does not suspend: if the channel cannot take the event, it is dropped and
            // the ignored result leaves the splash on screen. The target is the casino route
            // without parameters, with the splash route passed beside it.
            uiController.navigator.events.trySend(
                NavigateTo(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO), SplashScreen.instance.route, true, true)
            )
        }
    }

    /** promo_details. */
    @Composable
    fun CasinoScreen(id: Long, fromBanner: Boolean) = app.promo.PromoSection(id, fromBanner)

    /** profile_settings. */
    @Composable
    fun NotificationsScreen() = RouteTitle("Settings")

    /** balance. */
    @Composable
    fun PayoutScreen() = RouteTitle("Balance")

    /** personal_data. */
    @Composable
    fun ChangeLanguageScreen() = profilepage.PersonalDataContent()

    /** new_password. */
    @Composable
    fun TemplateScreen(hash: String) = RouteTitle("New password")

    /** gift_boxes. */
    @Composable
    fun CashbackScreen() = app.giftbox.GiftBoxScreen()
}
