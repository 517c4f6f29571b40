// App class: the account screen's view model as NavigationAction (index 5) and the screen's top bar know it: its back action.
package app.account

import app.game.BaseViewModel

class AccountNavigator : BaseViewModel() {
    fun navigateBack() = navigateWithParams()
}
