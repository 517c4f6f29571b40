/*
 * Asks the auth repository to refresh the session; nothing else happens here.
 */
package app.mainscreen

internal class SessionRefresher(
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun refresh() {
        owner.authRepository.refreshSession()
    }
}
