// App enum: where the registration screen leads (RegistrationViewModel.navigate).
package app.registration

enum class NavigationAction {
    BACK,
    LOGIN,
    SUPPORT,
    CASHBOX,
}
