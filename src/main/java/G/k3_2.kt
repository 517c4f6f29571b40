// Bridge: the shrunk build's name for material's TextFieldColors.
package G

import androidx.compose.material.TextFieldColors

typealias k3_2 = TextFieldColors
