// Bridge: the shrunk build's name for material's default text field colours, a TextFieldColors.
package G

import androidx.compose.material.TextFieldColors

typealias m0_2 = TextFieldColors
