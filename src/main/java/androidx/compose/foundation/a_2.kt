// Bridge: the shrunk build's merged facade over Compose's ImageKt, ClickableKt and BackgroundKt.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import bridge.composeCall

object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); a set bit in mask takes that parameter's default */
    @JvmStatic
    fun c(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composeCall(composer) {
            Image(
                painter,
                contentDescription,
                if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (mask and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (mask and 32 != 0) DefaultAlpha else alpha,
                if (mask and 64 != 0) null else colorFilter,
            )
        }
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); a set bit 2 of mask takes enabled = true, bit 4 role = null */
    @JvmStatic
    fun j(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource,
            indication,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role,
            onClick = onClick as () -> Unit,
        )

    /** clickable(enabled, onClick); a set bit 0 of mask takes enabled = true */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick as () -> Unit)

    /** background(color, shape) */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
