/*
 * Groups the callbacks the main screen hands down: opening auth, navigation and banner actions.
 */
package app.mainscreen

data class MainScreenActions(
    val openAuth: () -> Unit,
    val navigate: Function1<MainScreenNavAction, Unit>,
    val onBannerAction: Function3<Any?, Any?, Any?, Unit>
)
