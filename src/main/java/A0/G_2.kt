// Bridge: the shrunk build's name for Compose's TextStyle (a = copy in its compiled, default-mask form).
@file:JvmName("TextStyleCopyKt")

package A0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

typealias G_2 = TextStyle

/**
 * style.copy(textDecoration = textDecoration): mask is copy's default mask, and every call clears only bit 12
 * (textDecoration), so the other slots keep the style's values.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    unused: Int,
    mask: Int,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    background: Long,
    unusedRef: Any?,
    style: TextStyle,
    unused1: Any?,
    unused2: Any?,
    unused3: Any?,
    textDecoration: TextDecoration?,
): TextStyle = if (mask and (1 shl 12) != 0) style else style.copy(textDecoration = textDecoration)
