// App class: where the main screen's header and auth sheet lead (MainScreenActions.navigate; MainScreenFunctionAdapter routes each).
package app.mainscreen

enum class MainScreenNavAction {
    REGISTRATION,
    FORGOT_PASSWORD,
    CASHBOX
}
