// App composable: MainActivity's screen — the navigation host of every destination (NavGraphSetup) inside the main screen's bars and banner slider.
package ua.pelrenor.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.AuthViewModel
import app.auth.LoginSheet
import app.banners.BannerModel
import app.mainscreen.MainViewModel
import app.navigation.CasinoRoute
import app.navigation.LiveDealersScreen
import app.navigation.NavMenuScreen
import app.navigation.NavigateBack
import app.navigation.NavigateOptionsBuilder
import app.navigation.NavigateTo
import app.navigation.ProfileScreen
import app.navigation.PromoScreen
import app.navigation.RecoveryScreen
import app.navigation.RegistrationScreen
import app.navigation.SplashScreen
import app.navigation.TvGamesScreen
import app.ui.screens.NavGraphSetup
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel
import util.CoroutineLaunchers
import ua.pelrenor.data.network.retrofit.dto.response.Profile

/** MainActivity's content: the bars and banners around the navigation host. */
@Composable
fun AppNavigation() {
    val activity = LocalContext.current as MainActivity
    val viewModel = activity.viewModel
    val navController = rememberNavController()
    val viewState by viewModel.screenState.collectAsState()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route ?: ""
    LaunchedEffect(route) { viewModel.uiController.currentRoute.value = route }
    // The splash stands alone; every other destination gets the bars.
    val withBars = route.isNotEmpty() && route != SplashScreen.instance.route
    ModalsHost(viewModel.uiController) {
    Scaffold(
        topBar = { if (withBars) TopBar(viewModel, viewState.profile) },
        bottomBar = { if (withBars) BottomBar(viewModel, route) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (route == CasinoRoute.CASINO.route && viewState.banners.isNotEmpty()) {
                BannerSlider(viewState.banners)
            }
            Box(Modifier.weight(1f)) {
                NavHost(navController, startDestination = SplashScreen.instance.route) {
                    NavGraphSetup(navController, 1).invoke(this)
                }
                // Collected once the host has its graph: an early event (a 423 at start) must find its route.
                LaunchedEffect(navController) { viewModel.routeState.collect { navigate(navController, it, activity) } }
            }
        }
    }
    if (viewState.openAuthModal) LoginBottomSheet(viewModel, viewState.profile != null)
    }
}

/** The login sheet over the screen; it closes on a tap outside, on back and once a player is logged in. */
@Composable
private fun LoginBottomSheet(viewModel: MainViewModel, loggedIn: Boolean) {
    val close = { viewModel.uiController.themeState.value = false }
    LaunchedEffect(loggedIn) { if (loggedIn) close() }
    BackHandler(onBack = close)
    Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = close), contentAlignment = Alignment.BottomCenter) {
        Box(Modifier.pointerInput(Unit) { detectTapGestures {} }) {
            LoginSheet(
                koinViewModel<AuthViewModel>(),
                onTabSelected = { tab -> if (tab == 1) { close(); viewModel.navigate(RegistrationScreen.instance.route) } },
                onNavigate = { close(); viewModel.navigate(RecoveryScreen.instance.route) },
            )
        }
    }
}

/** Carries out one navigation event of the app's navigator on the host's controller; a web link (a marketing openLink) opens outside the app. */
@Suppress("UNCHECKED_CAST")
private fun navigate(navController: NavHostController, event: Any, activity: MainActivity) {
    when (event) {
        is NavigateTo -> if (event.route.startsWith("http://") || event.route.startsWith("https://")) CoroutineLaunchers.openUrl(activity, event.route)
        else navController.navigate(event.route, NavigateOptionsBuilder(event, 1) as NavOptionsBuilder.() -> Unit)
        is NavigateBack -> {
            // Results are left on the screen being returned to, as ProviderResultScreen reads them.
            event.paramsAsResult.forEach { (key, value) -> navController.previousBackStackEntry?.savedStateHandle?.set(key, value) }
            if (event.route != null) navController.popBackStack(event.route, event.inclusive) else navController.popBackStack()
        }
    }
}

/** The player's balance (the way to the profile) or, for a guest, the login and registration entries. */
@Composable
private fun TopBar(viewModel: MainViewModel, profile: Profile?) {
    TopAppBar(title = { Text("PelreNor") }, actions = {
        if (profile != null) {
            TextButton(onClick = { viewModel.navigate(ProfileScreen.instance.route) }) {
                Text("${profile.balance ?: 0.0} ${profile.currency.orEmpty()}")
            }
        } else {
            TextButton(onClick = { viewModel.uiController.themeState.value = true }) { Text("Log in") }
            TextButton(onClick = { viewModel.navigate(RegistrationScreen.instance.route) }) { Text("Register") }
        }
    })
}

/** The sections of the bottom bar; the last opens the side menu. */
@Composable
private fun BottomBar(viewModel: MainViewModel, route: String) {
    val items = listOf(
        "Casino" to CasinoRoute.CASINO.route,
        "Live" to LiveDealersScreen.instance.route,
        "TV games" to TvGamesScreen.instance.route,
        "Promo" to PromoScreen.instance.route,
        "Menu" to NavMenuScreen.instance.route,
    )
    BottomNavigation {
        items.forEach { (title, itemRoute) ->
            BottomNavigationItem(
                selected = route == itemRoute,
                onClick = {
                    val target = if (itemRoute == CasinoRoute.CASINO.route) CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO) else itemRoute
                    viewModel.navigate(target)
                },
                icon = {},
                label = { Text(title) },
            )
        }
    }
}

/** The main screen's slider of marketing banners. */
@Composable
private fun BannerSlider(banners: List<BannerModel>) {
    LazyRow(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(banners) { index, banner ->
            AsyncImage(
                model = banner.src,
                contentDescription = "Banner ${index + 1}",
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(start = if (index == 0) 8.dp else 0.dp)
                    .width(300.dp).height(120.dp).clip(RoundedCornerShape(8.dp)),
            )
        }
    }
}
