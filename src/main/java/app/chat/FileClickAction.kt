/*
 * Click handler that passes fileInfo to actions.onFileClick, doing nothing when fileInfo is null.
 */
package app.chat

import chat.rox.android.sdk.Message

class FileClickAction(
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions
) : () -> Unit {
    override fun invoke() {
        fileInfo?.let { actions.onFileClick(it) }
    }
}
