// App class: the settings screen's view model as NavigationAction (index 6) knows it: its back action.
package settings

import app.game.BaseViewModel

class SettingsNavigator : BaseViewModel() {
    fun navigateBack() = navigateWithParams()
}
