// Bridge: the shrunk build's name for material's SnackbarData.
package G

import androidx.compose.material.SnackbarData

typealias n2_2 = SnackbarData
