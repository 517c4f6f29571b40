// App composable: the main screen's layout inside its scaffold (MainScreenScaffoldContent): top bar, banner slider, navigation host, bottom bar; written from its caller.
package app.mainscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.banners.BannerModel
import app.navigation.CasinoRoute
import app.navigation.LiveDealersScreen
import app.navigation.NavMenuScreen
import app.navigation.ProfileScreen
import app.navigation.PromoScreen
import app.navigation.SplashScreen
import app.navigation.TvGamesScreen
import app.ui.compose22.PaddedBlock
import app.ui.screens.NavGraphSetup
import coil.compose.AsyncImage
import ua.pelrenor.data.network.retrofit.dto.response.Profile

/**
 * The splash stands alone; every other destination gets the bars, and the casino the banner
 * slider above it.
 */
@Composable
fun MainScreenLayout(
    modifier: Modifier,
    navController: NavHostController,
    viewState: MainScreenViewState,
    actions: MainScreenActions,
    route: String,
    loginErrorMessage: String,
) {
    // Both an empty route (no destination yet) and the splash route hide the top and bottom bars.
    // For example, a route of "" gives false and "casino" gives true.
    val withBars = route.isNotEmpty() && route != SplashScreen.instance.route
    Column(modifier) {
        if (withBars) TopBar(navController, viewState.profile, actions)
        // The slider appears only on the casino route and only when the banner list is non-empty,
        // so an empty list takes up no space.
        if (route == CasinoRoute.CASINO.route && viewState.banners.isNotEmpty()) {
            BannerSlider(viewState.banners, actions.onBannerAction)
        }
        // weight(1f) gives the navigation host whatever height the bars and the slider leave over.
        Box(Modifier.weight(1f)) {
            // The graph always starts at the splash route. NavGraphSetup then adds its
            // destinations to this builder.
            NavHost(navController, startDestination = SplashScreen.instance.route) {
                NavGraphSetup(navController, 1).invoke(this)
            }
        }
        // The bottom block follows the same rule as the top bar, so the splash screen and an empty
        // route show neither.
        if (withBars) PaddedBlock(0.dp, navController)
    }
}

/** The player's balance (the way to the profile) or, for a guest, the login and registration entries. */
@Composable
private fun TopBar(navController: NavHostController, profile: Profile?, actions: MainScreenActions) {
    TopAppBar(title = { Text("PelreNor") }, actions = {
        if (profile != null) {
            TextButton(onClick = { navController.navigate(ProfileScreen.instance.route) }) {
                // A null balance prints as 0.0 and a null currency as nothing. For example,
                // balance 12.5 with currency null reads "12.5 ".
                Text("${profile.balance ?: 0.0} ${profile.currency.orEmpty()}")
            }
        } else {
            // A guest sees two entries: "Log in" opens the auth sheet through actions.openAuth,
            // and "Register" navigates through MainScreenNavAction.
            TextButton(onClick = actions.openAuth) { Text("Log in") }
            TextButton(onClick = { actions.navigate(MainScreenNavAction.REGISTRATION) }) { Text("Register") }
        }
    })
}

/** The sections of the bottom bar; the last opens the side menu (AppBottomBar, through PaddedBlock). */
@Composable
internal fun BottomBar(navController: NavHostController, route: String, modifier: Modifier = Modifier) {
    // The list order is the order on the bar. An item is selected only when its route equals the
    // current route exactly.
    val items = listOf(
        "Casino" to CasinoRoute.CASINO.route,
        "Live" to LiveDealersScreen.instance.route,
        "TV games" to TvGamesScreen.instance.route,
        "Promo" to PromoScreen.instance.route,
        "Menu" to NavMenuScreen.instance.route,
    )
    BottomNavigation(modifier) {
        // The casino entry is selected by comparing with CASINO.route, but tapping it navigates to
        // CasinoRoute's parameterless form of that route. Every other entry navigates to its own
        // route unchanged.
        items.forEach { (title, itemRoute) ->
            BottomNavigationItem(
                selected = route == itemRoute,
                onClick = {
                    val target = if (itemRoute == CasinoRoute.CASINO.route) CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO) else itemRoute
                    navController.navigate(target)
                },
                icon = {},
                label = { Text(title) },
            )
        }
    }
}

/** The main screen's slider of marketing banners; a tap hands the banner, its place and the link opener to [onClick]. */
@Composable
private fun BannerSlider(banners: List<BannerModel>, onClick: Function3<Any?, Any?, Any?, Unit>) {
    // The URI handler is read here, during composition, because the click lambda runs outside
    // composition and cannot read a composition local.
    val uriHandler = LocalUriHandler.current
    LazyRow(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the first banner gets an 8dp start padding; the gaps between banners come from
        // spacedBy. The description counts from 1, so index 0 reads "Banner 1". A tap passes the
        // banner, its index and a function that opens a URL through the handler.
        itemsIndexed(banners) { index, banner ->
            AsyncImage(
                model = banner.src,
                contentDescription = "Banner ${index + 1}",
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(start = if (index == 0) 8.dp else 0.dp)
                    .width(300.dp).height(120.dp).clip(RoundedCornerShape(8.dp))
                    .clickable { onClick(banner, index, { url: String -> uriHandler.openUri(url) }) },
            )
        }
    }
}
