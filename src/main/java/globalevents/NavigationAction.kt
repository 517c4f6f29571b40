/*
 * A no-argument callback whose index picks both the type the receiver is cast to and the
 * navigation call made on it. Indexes 0 and 1 launch LoginCoroutine in the GlobalEventsViewModel's
 * scope, 2 opens the auth modal, 3 shows games by section, and 4 to 7 and every other index call
 * navigateBack on a game, account, settings, sessions or two-factor receiver.
 */
package globalevents

import app.account.AccountNavigator
import game.GameNavigator
import app.games2.GamesViewModel
import kotlinx.coroutines.launch
import app.mainscreen.MainViewModel
import sessions.SessionsViewModel
import settings.SettingsNavigator
import auth.twofactor.TwoFactorViewModel
import auth.twofactor.navigateBack
import sessions.navigateBack
import app.mainscreen.openAuthModal
import app.games2.showGamesBySection

class NavigationAction(
    private val receiver: Any,
    val index: Int
) : () -> Unit {

    private fun execute() {
        // The cast happens on each call, so a receiver that does not match its index fails only
        // when invoked, not when constructed.
        when(index) {
            // Passing false skips the NavigateBack step, so the coroutine only makes the two
            // updating calls 100 ms apart.
            0, 1 -> (receiver as GlobalEventsViewModel).run { scope.launch(block = LoginCoroutine(false, this)) }
            2 -> (receiver as MainViewModel).openAuthModal()
            3 -> (receiver as GamesViewModel).showGamesBySection()
            4 -> (receiver as GameNavigator).navigateBack()
            5 -> (receiver as AccountNavigator).navigateBack()
            6 -> (receiver as SettingsNavigator).navigateBack()
            7 -> (receiver as SessionsViewModel).navigateBack()
            else -> (receiver as TwoFactorViewModel).navigateBack()
        }
    }

    override fun invoke() = execute()
}
