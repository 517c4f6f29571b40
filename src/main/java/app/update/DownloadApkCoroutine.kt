/*
 * Coroutine body that supplies the update APK to UpdateViewModel, reusing a file already held or
 * downloading a new one. A download streams the AppModules URL into AppUpdate.apk in the model's
 * files directory and emits progress fractions to progressState as it goes. It sets loadingState
 * to true during the download and back to false after it. On success it publishes the file through
 * fileState; on an exception it posts an error snackbar to messageState instead.
 */
package app.update

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import app.modules.AppModules
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import logging.LoggerHolder
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.snackbar.SnackBarType

internal class DownloadApkCoroutine(
    private val outerModel: UpdateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val existingFile = outerModel.fileState.value.file

        if (existingFile != null) {
            LoggerHolder.logger.log()
            // Emits a new holder whose fresh random id differs from the current value, so
            // collectors of fileState see the same file again.
            outerModel.fileState.emit(FileHolder(existingFile))
            return
        }

        outerModel.loadingState.value = true
        LoggerHolder.logger.log()

        try {
            val filePath = "${outerModel.filesDir}/AppUpdate.apk"

            Logger.trace()

            // Removes any file left from an earlier run before the new one is written.
            File(filePath).delete()

            val apkFile = File(filePath)

            val url = URL(AppModules.apkDownloadUrl())
            val downloadConnection = url.openConnection()
            downloadConnection.connect()

            var totalBytes = downloadConnection.contentLengthLong

            Logger.trace()

            var bytesDownloaded = 0L

            // Assumed size when the server reports no content length.
            if (totalBytes < 0L) {
                totalBytes = 70000000L
            }

            downloadConnection.inputStream.use { inputStream ->
                FileOutputStream(apkFile).use { outputStream ->
                    val buffer = ByteArray(8192)

                    var bytesRead = inputStream.read(buffer)

                    while (bytesRead >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                        bytesDownloaded += bytesRead

                        // Fraction of the expected total: 35,000,000 bytes against the assumed
                        // 70,000,000 gives 0.5.
                        val progress = bytesDownloaded.toFloat() / totalBytes

                        // The next chunk is read before the progress for the chunk just written is
                        // emitted.
                        bytesRead = inputStream.read(buffer)
                        outerModel.progressState.emit(progress)
                    }
                }
            }

            outerModel.fileState.emit(FileHolder(apkFile))
        } catch (e: Exception) {
            LoggerHolder.logger.error()
            outerModel.messageState.emit(
                SnackBarMessage(
                    SnackBarType.Info(SnackBarInfoData.ERROR),
                    title = outerModel.appName
                )
            )
        }

        // Runs after success and after a caught exception, so the loading flag is cleared in both
        // cases.
        outerModel.loadingState.value = false
    }
}
