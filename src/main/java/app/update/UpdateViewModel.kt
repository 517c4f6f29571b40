/*
 * Holds the update screen's state as flows: the downloaded file, snackbar messages, download
 * progress and the combined dialog state. It also keeps the app name and files directory, both
 * read from the context.
 */
package app.update

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

class UpdateViewModel(context: Context) : BaseViewModel() {
    val appName: String = context.getString(2131820657)
    val filesDir: File = context.filesDir

    /**
     * Starts with a holder whose file is null, which DownloadApkCoroutine reads as no file
     * downloaded yet.
     */
    val fileState = MutableStateFlow(FileHolder())
    val messageState = MutableStateFlow(SnackBarMessage())
    val progressState = MutableStateFlow(0.0f)
    val dialogState = MutableStateFlow(DialogState(false, 0.0f))

    init {
        // Launched in viewModelScope, so dialogState follows progress and loading until the model
        // is cleared.
        viewModelScope.launch(block = InitialLoadCoroutine(this))
    }

}
