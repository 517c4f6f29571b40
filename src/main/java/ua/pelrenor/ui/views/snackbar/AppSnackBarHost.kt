/*
 * Sends snackbar content through SnackbarHostState as JSON text. showAppSnackBar encodes a
 * SnackBarMessage into the message string and takes the duration from it. AppSnackBarHost decodes
 * that string back and picks an accruing or info layout from its type.
 */
package ua.pelrenor.ui.views.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.Json
import ua.pelrenor.ui.views.snackbar.types.AccruingSnackBar
import ua.pelrenor.ui.views.snackbar.types.InfoSnackBar

@Composable
fun AppSnackBarHost(
    snackBarHostState: SnackbarHostState
) {
    SnackbarHost(
        snackBarHostState,
        modifier = Modifier.padding(bottom = 4.dp)
    ) { data ->
        Json.decodeFromString<SnackBarMessage>(data.message).apply {
            // Nothing is drawn when the decoded message reports itself empty.
            if(this.isNotEmpty())
                // Both layouts close through performAction, which makes the waiting
                // showAppSnackBar call return ActionPerformed.
                when(type){
                    is SnackBarType.Accruing -> AccruingSnackBar(
                        data = type.data,
                        description = description,
                        close = data::performAction
                    )
                    is SnackBarType.Info -> InfoSnackBar(
                        data = type.data,
                        title = title,
                        description = description,
                        close = data::performAction
                    )
                }
        }
    }
}

suspend fun SnackbarHostState.showAppSnackBar(
    message: SnackBarMessage
) : SnackbarResult {
    // The host decodes this text back to a SnackBarMessage, so messages passed to showSnackbar
    // must be encoded the same way.
    return showSnackbar(
        message = Json.encodeToString(
            SnackBarMessage.serializer(),
            message
        ),
        duration = message.duration
    )
}
