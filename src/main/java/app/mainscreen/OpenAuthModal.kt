// App function: MainViewModel opens the login sheet the main screen shows (NavigationAction index 2).
package app.mainscreen

import globalevents.showLogin

fun MainViewModel.openAuthModal() = uiController.showLogin(true)
