// App class: an event of the auth sheet: Ready opens it for a value, Cleared resets that value.
package app.ui

sealed class AuthEvent {
    object Cleared : AuthEvent()

    data class Ready(val value: String?) : AuthEvent()
}
