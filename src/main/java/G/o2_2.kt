// Bridge: the shrunk build's name for material's SnackbarDuration.
package G

import androidx.compose.material.SnackbarDuration

typealias o2_2 = SnackbarDuration
