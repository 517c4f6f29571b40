// Bridge: the shrunk build's name for material's ScaffoldState (b = snackbarHostState).
package G

import androidx.compose.material.ScaffoldState

typealias k2_2 = ScaffoldState

val ScaffoldState.b get() = snackbarHostState
