// App class: the game screen's view model as NavigationAction (index 4) knows it: its back action.
package game

import app.game.BaseViewModel

class GameNavigator : BaseViewModel() {
    fun navigateBack() = navigateWithParams()
}
