package app.chat

import app.ui.compose22.ActionLambda

/**
 * These are the callbacks the chat composables invoke on user input.
 */
data class ChatActions(
    val sendMessage: SendTextFunction,
    val attachFile: ActionLambda,
    val onFileClick: FileInfoClickHandler,
    val onBotButtonClick: ButtonClickFunction
)
