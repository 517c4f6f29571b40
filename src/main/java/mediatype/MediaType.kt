// Bridge: the shrunk build's names for activity's photo picker media types: images only, and the default images and videos.
package mediatype

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

typealias MediaType = PickVisualMedia.ImageOnly

typealias MediaTypeDefaults = PickVisualMedia.ImageAndVideo
