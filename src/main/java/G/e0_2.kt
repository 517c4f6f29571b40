// Bridge: the shrunk build's name for material's CheckboxColors.
package G

import androidx.compose.material.CheckboxColors

typealias e0_2 = CheckboxColors
