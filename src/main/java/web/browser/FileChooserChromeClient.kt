/*
 * Routes WebView file inputs to the app's launchers. A capture request opens the camera targeting
 * photoURI, and anything else opens the single visual media picker. In both cases the page's
 * ValueCallback goes to setPathCallback, so the launcher result can be delivered to it later.
 */
package web.browser

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dispatch2.ActivityLauncher
import app.dispatch2.launch
import logging.LoggerHolder
import mediatype.MediaType
import mediatype.MediaTypeDefaults
import picker.PickerOptions
import picker.mediaType

class FileChooserChromeClient(
    private val cameraLauncher: ActivityLauncher,
    private val singlePhotoPickerLauncher: ActivityLauncher,
    private val photoURI: Uri,
    private val setPathCallback: ((ValueCallback<Array<Uri>>?) -> Unit)
) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        LoggerHolder.logger.log()
        // Each non-null permission request from web content is denied, and a null one is only
        // logged.
        request?.deny()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // A null fileChooserParams counts as no capture and goes to the picker.
        if (fileChooserParams?.isCaptureEnabled == true) {
            cameraLauncher.launch(photoURI)
        } else {
            val pickerOptions = PickerOptions(1).also {
                it.mediaType = MediaType
            }
            val mediaRequest = PickVisualMediaRequest.Builder().also {
                it.mediaType = MediaTypeDefaults
                it.mediaType = MediaType
            }
            singlePhotoPickerLauncher.launch(mediaRequest)
        }

        setPathCallback(filePathCallback)
        // Returning true tells WebView the app will answer the stored callback. It must later get
        // a value or null, or the page cannot open the chooser again.
        return true
    }
}
