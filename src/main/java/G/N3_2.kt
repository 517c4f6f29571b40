// Bridge: the shrunk build's name for material's Typography.
package G

import androidx.compose.material.Typography

typealias N3_2 = Typography

/** The button text style. */
val Typography.k get() = button
