// App function: opens (or closes) the login sheet the main screen shows (themeState is its open flag).
package globalevents

fun GlobalEventsViewModel.showLogin(show: Boolean) {
    themeState.value = show
}
