/*
 * Shows a WebView whose page-loading and file-chooser events feed back into state owned by the
 * caller. The loading callback writes showLoader, and the Box reads it to draw PreLoaderContent.
 * The chooser callback stores the WebView's pending ValueCallback in pendingCallback, so that a
 * later launcher result can answer it.
 */
package app.filechooser

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.Indicator
import app.dispatch2.ActivityLauncher
import ua.pelrenor.ui.views.loading.PreLoaderContent
import web.browser.FileChooserChromeClient
import web.browser.UrlOverrideClient
import web.view.WebViewContent

@Composable
fun FileChooserScreen(
    showIndicator: Boolean,
    title: String,
    cameraLauncher: ActivityLauncher,
    galleryLauncher: ActivityLauncher,
    cameraUri: Uri,
    showLoader: MutableState<Boolean>,
    pendingCallback: MutableState<ValueCallback<Array<Uri>>?>,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (showIndicator) {
                Indicator()
            }
            // remember keeps one lambda instance across recompositions, while the two clients
            // built around these lambdas are created anew on each recomposition.
            val onLoadingChange = remember { { isLoading: Boolean -> showLoader.value = isLoading } }
            val webViewClient = UrlOverrideClient(onLoadingChange)
            val onCallbackChange = remember {
                { callback: ValueCallback<Array<Uri>>? -> pendingCallback.value = callback }
            }
            val chromeClient = FileChooserChromeClient(cameraLauncher, galleryLauncher, cameraUri, onCallbackChange)
            WebViewContent(
                url = title,
                webViewClient = webViewClient,
                chromeClient = chromeClient,
            )
        }
        // Drawn after the Column inside the Box, so the loader sits on top of the WebView while
        // showLoader is true.
        if (showLoader.value) {
            PreLoaderContent(2131099743)
        }
    }
}
