// App class: the ways out of the recovery screen that RecoveryViewModel.handleNavAction takes.
package app.recovery

enum class RecoveryNavAction {
    BACK,
    SUPPORT,
}
