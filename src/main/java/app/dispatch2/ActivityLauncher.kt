// Bridge: the shrunk build's name for activity's ActivityResultLauncher; its launch calls hand on to the launcher's own.
package app.dispatch2

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

typealias ActivityLauncher = ActivityResultLauncher<*>

/** Launches a launcher that takes a Uri (the camera's TakePicture: where to write the photo). */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(uri: Uri) = (this as ActivityResultLauncher<Uri>).launch(uri)

/** Launches the photo picker with the request the builder holds. */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(request: PickVisualMediaRequest.Builder) =
    (this as ActivityResultLauncher<PickVisualMediaRequest>).launch(request.build())
