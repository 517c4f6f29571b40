// Bridge: the shrunk build's name for activity's PickVisualMediaRequest.Builder, the photo picker request being built.
package mediarequest

import androidx.activity.result.PickVisualMediaRequest

typealias MediaSelection = PickVisualMediaRequest.Builder
