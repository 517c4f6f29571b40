/*
 * Packs many zero-argument callbacks into one Function0. Each instance holds a captured object and
 * an integer id. invoke dispatches on the id, casts the holder to the type that branch expects and
 * calls into it. Most branches run a side effect and return Unit. Ids 22, 5, 7 and 25 return a
 * value instead, and the last three get it from build. A holder that does not match its id fails
 * its cast with ClassCastException only when invoked.
 */
package app.ui.compose22

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import app.catalog.CatalogViewModel
import app.chat.ChatActions
import app.content.ContentViewModel
import app.destinations.GameCategory
import app.destinations.Screen
import app.details.DetailsViewModel
import app.filechooser.FileChooserNavAction
import app.filechooser.FileChooserViewModel
import app.game.BaseViewModel
import app.game.MainViewModel
import app.giftbox.GiftBoxAction
import app.giftbox.GiftBoxViewModel
import app.mainscreen.MainScreenActions
import app.notifications.NotificationSettingsNavAction
import app.notifications.NotificationSettingsViewModel
import app.profile.ProfileNavAction
import profile.ProfileViewModel
import app.recovery.RecoveryNavAction
import app.recovery.RecoveryViewModel
import app.registration.NavigationAction as RegistrationNavigationAction
import app.registration.RegistrationViewModel
import app.styles.StylesNavAction
import app.styles.StylesViewModel
import app.telemetry.AnalyticsEvents
import tournament.TournamentActions
import app.verification.VerificationNavAction
import app.verification.VerificationViewModel
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.web.WebViewInitData
import app.ui.compose4.O_2

/**
 * Shared no-argument action; [id] selects the behaviour and [holder] is the captured value it acts on.
 */
class ActionLambda(
    val holder: Any,
    val id: Int,
) : Function0<Any?> {

    /**
     * The id alone decides the holder's expected type. Any unlisted id, such as 26 or -1, falls to
     * the final branch and treats the holder as a BaseViewModel.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> (holder as MainScreenActions).openAuth.invoke()
            23 -> (holder as TournamentActions).refresh.invoke()
            3 -> (holder as ChatActions).sendMessage.invoke()
            13 -> (holder as GiftBoxViewModel).onAction(GiftBoxAction.PopBack)
            1 -> (holder as MainViewModel).navigate(Screen.route(Screen.entry))
            // The result of g is returned directly instead of falling through to Unit.
            22 -> return (holder as O_2).g()
            12 -> {
                // Toggles the rotation between 0 and 180 degrees.
                val rotation = holder as MutableFloatState
                // Any value other than exactly 0f maps to 0f. For example, 90f becomes 0f, and the
                // next toggle gives 180f.
                rotation.floatValue = if (rotation.floatValue == 0f) 180f else 0f
            }
            11 -> {
                val viewModel = holder as CatalogViewModel
                // The refresh runs as a coroutine in the view model's scope, so invoke returns at
                // once and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            9 -> {
                val viewModel = holder as ContentViewModel
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            18 -> {
                val viewModel = holder as DetailsViewModel
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            21 -> {
                (holder as StylesViewModel).onNavAction(StylesNavAction.BACK)
                // The click is logged after the navigation request, with no extra parameters.
                AnalyticsEvents.logButtonClick("back_button", null)
            }
            2 -> (holder as ManagedActivityResultLauncher<String, *>).launch("*/*")
            10 -> {
                // Here the event is logged before navigating back, the reverse of the order used
                // for id 21.
                AnalyticsEvents.logEvent("close")
                (holder as BaseViewModel).navigateBack()
            }
            20 -> (holder as FileChooserViewModel).onNavAction(FileChooserNavAction.BACK)
            15 -> (holder as RecoveryViewModel).onNavAction(RecoveryNavAction.BACK)
            16 -> (holder as ProfileViewModel).onNavAction(ProfileNavAction.BACK)
            17 -> {
                val viewModel = holder as NotificationSettingsViewModel
                when (NotificationSettingsNavAction.BACK) {
                    NotificationSettingsNavAction.BACK -> viewModel.navigateBack()
                    else -> Unit
                }
            }
            19 -> (holder as RegistrationViewModel).onNavAction(RegistrationNavigationAction.BACK)
            // These ids behave the same as the else branch.
            24, 4, 8 -> (holder as BaseViewModel).navigateBack()
            // The ParametersHolder comes back typed as Any?, so callers must cast it.
            7, 5, 25 -> return build()
            6 -> (holder as LazyPagingItems<*>).retry()
            14 -> (holder as VerificationViewModel).onNavAction(VerificationNavAction.BACK)
            else -> (holder as BaseViewModel).navigateBack()
        }
        return Unit
    }

    /**
     * The shape of the Koin parameters depends on the id. Id 7 passes the game init data. Id 5
     * passes the fixed string casino followed by the category. Every other id, including 25,
     * passes only the initial URL.
     */
    fun build(): ParametersHolder =
        when (id) {
            7 -> parametersOf(holder as OpenGameInitData)
            5 -> parametersOf("casino", holder as GameCategory)
            else -> parametersOf((holder as WebViewInitData).initialUrl)
        }
}
