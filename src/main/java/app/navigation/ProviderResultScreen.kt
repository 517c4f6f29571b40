/*
 * Composes one of three game screens chosen by kind. Before that it reads a provider selection
 * left as JSON under "RESULT_SELECTED_PROVIDER" in the current back-stack entry's saved state. The
 * value is observed as state, parsed with Gson into a SelectedProviderResult, and then removed so
 * each result is shown once. Any exception during this is logged and turns into null, so the
 * screen still appears, with no selection. Kind 0 shows CasinoScreen, 1 shows SlotsScreen, and any
 * other kind shows LiveCasinoScreen.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import casino.CasinoScreen
import com.google.gson.Gson
import logging.Logger
import screens.LiveCasinoScreen
import screens.SlotsScreen
import ua.pelrenor.ui.games.SelectedProviderResult

class ProviderResultScreen(
    private val navController: NavHostController,
    private val kind: Int
) {
    /**
     * Must run inside composition, because observeAsState ties its LiveData observer to the
     * composition's lifecycle.
     */
    @Composable
    fun getOrCreate(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Null when there is no current back-stack entry. Otherwise the state starts at
                // the LiveData's current value.
                val selectedProviderState = navController.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<String>("RESULT_SELECTED_PROVIDER")?.observeAsState()
                val parcelSelectedProvider = try {
                    Logger.d(selectedProviderState.toString())
                    val value = selectedProviderState?.value
                    // A missing or not-yet-set key yields null without calling Gson.
                    val parsed = if (value != null) {
                        Gson().fromJson(
                            value,
                            SelectedProviderResult::class.java
                        )
                    } else {
                        null
                    }
                    // The result is consumed once it has been read
                    navController.currentBackStackEntry?.savedStateHandle
                        ?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (exception: Exception) {
                    Logger.d(exception.toString())
                    null
                }
                CasinoScreen(
                    parcelSelectedProvider,
                    entry.arguments?.getString("casinoNavigationParameter")?.let {
                        NavigationAction.valueOf(
                            it
                        )
                    }
                        ?: NavigationAction.NAVIGATION_WITHOUT_PARAMETERS
                )
            }
            // Same read-parse-remove steps as kind 0, but the result goes to SlotsScreen with no
            // navigation argument.
            1 -> {
                val selectedProviderState = navController.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<String>("RESULT_SELECTED_PROVIDER")?.observeAsState()
                val parcelSelectedProvider = try {
                    Logger.d(selectedProviderState.toString())
                    val value = selectedProviderState?.value
                    val parsed = if (value != null) {
                        Gson().fromJson(
                            value,
                            SelectedProviderResult::class.java
                        )
                    } else {
                        null
                    }
                    navController.currentBackStackEntry?.savedStateHandle
                        ?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (exception: Exception) {
                    Logger.d(exception.toString())
                    null
                }
                SlotsScreen(parcelSelectedProvider)
            }
            else -> {
                // Any kind other than 0 or 1 arrives here and feeds LiveCasinoScreen.
                val selectedProviderState = navController.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<String>("RESULT_SELECTED_PROVIDER")?.observeAsState()
                val parcelSelectedProvider = try {
                    Logger.d(selectedProviderState.toString())
                    val value = selectedProviderState?.value
                    val parsed = if (value != null) {
                        Gson().fromJson(
                            value,
                            SelectedProviderResult::class.java
                        )
                    } else {
                        null
                    }
                    navController.currentBackStackEntry?.savedStateHandle
                        ?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (exception: Exception) {
                    Logger.d(exception.toString())
                    null
                }
                LiveCasinoScreen(parcelSelectedProvider)
            }
        }
    }
}
