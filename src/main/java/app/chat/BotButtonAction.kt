/*
 * Click handler that passes a bot button's text and payload to the chat actions, only when
 * enabled.
 */
package app.chat

class BotButtonAction(
    private val enabled: Boolean,
    private val actions: ChatActions,
    private val text: String,
    private val payload: String
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            actions.onBotButtonClick(text, payload)
        }
    }
}
