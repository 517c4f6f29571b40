/*
 * A no-argument callback that logs the user out through the view model.
 */
package app.notifications

class RefreshAdapter(
    private val viewModel: NotificationSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.logOut()
    }
}
