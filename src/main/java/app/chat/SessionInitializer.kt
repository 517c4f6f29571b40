/*
 * Runs initSession and stores its result, possibly null, back in session.
 */
package app.chat

class SessionInitializer(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.session = viewModel.initSession()
    }
}
