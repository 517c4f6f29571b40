// The default (medium) button size that the button demo reads, as plain dp values.
package app.ui.theme

import androidx.compose.ui.unit.Dp

object Dimens {
    val iconSize: Dp get() = AppDimens.mediumIconSize
    val iconPadding: Dp get() = AppDimens.mediumIconPadding
    val height: Dp get() = AppDimens.mediumHeight
    val width: Dp get() = AppDimens.mediumWidth
}
