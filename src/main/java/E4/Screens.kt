// The destination screens the shrunk build kept as E4's top-level composables (see D7.e_2 for their routes).
package E4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatImage
import app.chat.SupportChat
import app.navigation.CasinoRoute
import app.navigation.NavigateBack
import gamecontent.WebPage
import ua.pelrenor.ui.views.TopBar
import app.navigation.ChatScreen
import app.navigation.GiftBoxesScreen
import app.navigation.InfoPagesScreen
import app.navigation.LiveDealersScreen
import app.navigation.PincoinsScreen
import app.navigation.ProfileScreen
import app.navigation.PromoScreen
import app.navigation.RouteTitle
import app.navigation.SecurityScreen
import app.navigation.TournamentsScreen
import app.navigation.TvGamesScreen
import app.phone.CallBackModalData
import globalevents.GlobalEventsViewModel
import org.koin.compose.koinInject
import sessions.SessionsContent
import ua.pelrenor.ui.chat.ImageData
import ua.pelrenor.ui.web.WebViewInitData

/** nav_menu: the side menu, one line per section it leads to. */
@Composable
fun MenuScreen() {
    // koinInject gets the GlobalEventsViewModel from Koin during composition; its navigator
    // handles every menu click below.
    val uiController = koinInject<GlobalEventsViewModel>()
    // Pairs of label and route string, rebuilt on each recomposition; the list order is the
    // on-screen order. Casino and chat build their strings through routeWithoutParameters(CASINO)
    // and defaultPath, while the rest read the route of each screen's instance.
    val items = listOf(
        "Casino" to CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO),
        "Live dealers" to LiveDealersScreen.instance.route,
        "TV games" to TvGamesScreen.instance.route,
        "Promotions" to PromoScreen.instance.route,
        "Tournaments" to TournamentsScreen.instance.route,
        "Gift boxes" to GiftBoxesScreen.instance.route,
        "Pincoins" to PincoinsScreen.instance.route,
        "Profile" to ProfileScreen.instance.route,
        "Security" to SecurityScreen.instance.route,
        "Support chat" to ChatScreen.defaultPath(ChatScreen.instance),
        "Information" to InfoPagesScreen.instance.route,
    )
    // RouteTitle gets the menu lines as its trailing content: first the eleven route lines, then
    // the callback line.
    RouteTitle("Menu") {
        // clickable comes before padding, so the 12 dp above and below each full-width label are
        // part of the tap target.
        items.forEach { (title, route) ->
            Text(
                title,
                Modifier.fillMaxWidth().clickable { uiController.navigator.navigateTo(route) }.padding(vertical = 12.dp)
            )
        }
        // The phone callback is a modal, not a route.
        Text("Call me back", Modifier.fillMaxWidth().clickable { uiController.showModal(CallBackModalData("Call me back")) }.padding(vertical = 12.dp))
    }
}

/** security. */
@Composable
fun RecoveryScreen() = RouteTitle("Security")

/** chat. */
@Composable
fun SupportScreen() = SupportChat()

/** tech_works. */
@Composable
fun IssuesScreen() = RouteTitle("Technical works")

/** bonuses. */
@Composable
fun SplashScreen(fromPushNotification: String, promoCodeFromPushNotification: String) = i8.BonusScreen(fromPushNotification, promoCodeFromPushNotification)

/** web_view. */
@Composable
fun WebViewScreen(initData: WebViewInitData) {
    // This is the same injected view model that MenuScreen uses; here it only sends the back
    // event.
    val uiController = koinInject<GlobalEventsViewModel>()
    // The TopBar goes first and WebPage sits below it in a column that fills the screen.
    Column(Modifier.fillMaxSize()) {
        // trySend does not suspend, so it can run inside the plain click callback; if the channel
        // cannot take the event, it is dropped rather than queued.
        TopBar(title = initData.title, navigate = { uiController.navigator.events.trySend(NavigateBack(null, emptyMap(), false)) })
        // Only the url of initData reaches the page; its title goes to the top bar.
        WebPage(initData.url)
    }
}

/** two_factor. */
@Composable
fun PhoneVerificationScreen() = RouteTitle("Two-factor authentication")

/** session_history. */
@Composable
fun PrivacySettingsScreen() = SessionsContent()

/** change_password. */
@Composable
fun FinancialPasswordScreen() = RouteTitle("Change password")

/** pincoins. */
@Composable
fun FinancialHistoryScreen() = RouteTitle("Pincoins")

/** image_screen. */
@Composable
fun ChatImageScreen(imageData: ImageData?) = ChatImage(imageData)

/** cash_box (bottom sheet). */
@Composable
fun AmountBottomSheet(amount: Int, tabType: Int) = RouteTitle("Cash box")
