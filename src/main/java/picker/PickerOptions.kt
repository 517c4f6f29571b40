// Bridge: the shrunk build's name for activity's PickVisualMediaRequest.Builder, with its media type as a property.
package picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

typealias PickerOptions = PickVisualMediaRequest.Builder

/** The builder for a picker of [maxItems] items (this activity version's builder picks one). */
@Suppress("UNUSED_PARAMETER")
fun PickerOptions(maxItems: Int): PickerOptions = PickVisualMediaRequest.Builder()

/** The media type the request will pick: set hands on to setMediaType, get reads it from a built request. */
var PickVisualMediaRequest.Builder.mediaType: PickVisualMedia.VisualMediaType
    get() = build().mediaType
    set(value) {
        setMediaType(value)
    }
