/*
 * Handles the result of a file upload. Both outcomes try to delete the local file and log its name
 * if deletion fails. An error also shows a short toast chosen by error kind.
 */
package chat.message

import android.app.Activity
import android.widget.Toast
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.impl.RoxErrorImpl
import logging.LoggerHolder
import java.io.File

class FileSendCallback(
    private val file: File,
    private val activity: Activity
) : MessageStream.SendFileCallback {
    override fun onError(id: Message.Id, error: RoxErrorImpl) {
        LoggerHolder.logger.log()
        // Requires error.a to hold a SendFileError, since the cast fails on anything else.
        val sendFileError = error.a as MessageStream.SendFileCallback.SendFileError
        // string resource ids of the matching error messages
        val textResource = when (sendFileError) {
            MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED -> 2131820581
            MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED -> 2131820582
            else -> 2131820580
        }

        // The file is removed for every error kind, before the toast is shown.
        if (!file.delete()) {
            LoggerHolder.logger.log(file.name)
        }

        Toast.makeText(activity, textResource, Toast.LENGTH_SHORT).show()
    }

    /**
     * A successful send only cleans up, with no message to the user.
     */
    override fun onSuccess(id: Message.Id) {
        if (!file.delete()) {
            LoggerHolder.logger.log(file.name)
        }
    }
}
