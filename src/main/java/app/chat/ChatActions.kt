/*
 * Bundles the chat screen's callbacks for sending, attaching, file taps and bot buttons.
 */
package app.chat


data class ChatActions(
    val sendMessage: SendTextFunction,
    val attachFile: () -> Any?,
    val onFileClick: FileInfoClickHandler,
    val onBotButtonClick: ButtonClickFunction
)
