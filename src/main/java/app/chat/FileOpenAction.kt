/*
 * When invoked, hands fileInfo to actions.onFileClick; a null fileInfo makes the call a no-op.
 */
package app.chat

import chat.rox.android.sdk.Message

class FileOpenAction(
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions
) : () -> Unit {
    override fun invoke() {
        fileInfo?.let { actions.onFileClick(it) }
    }
}
