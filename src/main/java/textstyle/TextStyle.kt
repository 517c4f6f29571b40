// Bridge: the shrunk build's invented name for Compose's TextStyle.
package textstyle

import A0.a

typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * style.copy(textDecoration = textDecoration), the compiled copy call: mask is copy's default mask, and every call
 * clears only bit 12 (textDecoration), so the other slots keep the style's values.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.create(
    unused: Int,
    mask: Int,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    background: Long,
    unusedRef: Any?,
    style: androidx.compose.ui.text.TextStyle,
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.a(
    unused, mask, color, fontSize, letterSpacing, background, unusedRef, style, unused1, unused2, unused3, textDecoration,
)
