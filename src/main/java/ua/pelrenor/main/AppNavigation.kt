// App composable: MainActivity's screen — the main screen's chain (ModalOverlayContent → BannerContent → ScaffoldContent → MainScreenLayout) with its states, the app's modals and the login sheet.
package ua.pelrenor.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.AuthViewModel
import app.auth.LoginSheet
import app.mainscreen.BannerClickHandler
import app.mainscreen.BannerModel
import app.mainscreen.ChannelConfig
import app.mainscreen.LaunchFlowCoroutine
import app.mainscreen.MainScreenActions
import app.mainscreen.MainScreenFunctionAdapter
import app.mainscreen.MainViewModel
import app.mainscreen.ModalOverlayContent
import app.navigation.NavigateBack
import app.navigation.NavigateOptionsBuilder
import app.navigation.NavigateTo
import app.navigation.RecoveryScreen
import app.navigation.RegistrationScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import util.CoroutineLaunchers

/** MainActivity's content: the main screen around the navigation host. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppNavigation() {
    val activity = LocalContext.current as MainActivity
    val viewModel = activity.viewModel
    val navController = rememberNavController()
    val viewState = viewModel.screenState.collectAsState()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route ?: ""
    LaunchedEffect(route) { viewModel.uiController.currentRoute.value = route }
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val loginSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    LoginSheetDriver(viewModel, viewState.value.openAuthModal, viewState.value.profile != null, loginSheetState)
    val actions = remember(viewModel) {
        MainScreenActions(
            openAuth = { viewModel.uiController.themeState.value = true },
            navigate = MainScreenFunctionAdapter(viewModel, 2),
            // A banner's click: its action through the marketing router, then the slider's analytics event.
            onBannerAction = BannerClickHandler(viewModel).let { handler ->
                { banner: Any?, position: Any?, openUrl: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    handler.invoke(banner as BannerModel, position as Int, openUrl as (String) -> Unit)
                }
            },
        )
    }
    val loginSheet = remember(viewModel) { ChannelConfig { LoginSheetContent(viewModel) } }
    ModalsHost(viewModel.uiController) { sheetState, modal ->
        ModalOverlayContent(
            1,
            sheetState,
            modal,
            route,
            loginSheetState,
            loginSheet,
            scaffoldState,
            navController,
            actions,
            viewState.value.loginErrorMessage,
            scope,
            activity,
            viewModel,
            viewState,
        )
    }
    // Collected once the host has its graph: an early event (a 423 at start) must find its route.
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.first()
        viewModel.globalEvents.navigationEvents.receiveAsFlow().collect { navigate(navController, it, activity) }
    }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(scaffoldState) { LaunchFlowCoroutine(viewModel, focusManager, keyboardController, scaffoldState).run() }
}

/**
 * The login sheet follows the auth flag (uiController.themeState): it opens and closes with it, closes once a player
 * is logged in, and a sheet closed by a tap outside or a swipe clears the flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LoginSheetDriver(viewModel: MainViewModel, open: Boolean, loggedIn: Boolean, sheetState: ModalBottomSheetState) {
    LaunchedEffect(open) { if (open) sheetState.show() else sheetState.hide() }
    LaunchedEffect(loggedIn) { if (loggedIn) viewModel.uiController.themeState.value = false }
    LaunchedEffect(sheetState) {
        var shown = false
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (visible) shown = true
            else if (shown) {
                shown = false
                viewModel.uiController.themeState.value = false
            }
        }
    }
}

/** The login sheet's body while the sheet is asked for; it closes on back. */
@Composable
private fun LoginSheetContent(viewModel: MainViewModel) {
    val open by viewModel.uiController.themeState.collectAsState()
    if (!open) {
        Box {}
        return
    }
    val close = { viewModel.uiController.themeState.value = false }
    BackHandler(onBack = close)
    LoginSheet(
        koinViewModel<AuthViewModel>(),
        onTabSelected = { tab -> if (tab == 1) { close(); viewModel.navigate(RegistrationScreen.instance.route) } },
        onNavigate = { close(); viewModel.navigate(RecoveryScreen.instance.route) },
    )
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
