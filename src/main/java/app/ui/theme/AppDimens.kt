// The app's button sizes (large/medium/small), as plain dp values by their names.
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppDimens {
    val btnLargeHeight: Dp = 48.dp
    val btnLargeWidth: Dp = 200.dp
    val btnLargeIconSize: Dp = 24.dp
    val btnLargeIconPadding: Dp = 8.dp
    val btnMediumHeight: Dp = 40.dp
    val btnMediumWidth: Dp = 160.dp
    val btnMediumIconSize: Dp = 20.dp
    val btnMediumIconPadding: Dp = 8.dp
    val btnSmallHeight: Dp = 32.dp
    val btnSmallWidth: Dp = 120.dp
    val btnSmallIconSize: Dp = 16.dp
    val btnSmallIconPadding: Dp = 4.dp

    val largeHeight: Dp = btnLargeHeight
    val largeWidth: Dp = btnLargeWidth
    val largeIconSize: Dp = btnLargeIconSize
    val largeIconPadding: Dp = btnLargeIconPadding
    val mediumHeight: Dp = btnMediumHeight
    val mediumWidth: Dp = btnMediumWidth
    val mediumIconSize: Dp = btnMediumIconSize
    val mediumIconPadding: Dp = btnMediumIconPadding
    val smallHeight: Dp = btnSmallHeight
    val smallWidth: Dp = btnSmallWidth
    val smallIconSize: Dp = btnSmallIconSize
    val smallIconPadding: Dp = btnSmallIconPadding

    @get:JvmName("largeHeightUpper")
    val LargeHeight: Dp = btnLargeHeight
    @get:JvmName("largeWidthUpper")
    val LargeWidth: Dp = btnLargeWidth
    @get:JvmName("largeIconSizeUpper")
    val LargeIconSize: Dp = btnLargeIconSize
    @get:JvmName("largeIconPaddingUpper")
    val LargeIconPadding: Dp = btnLargeIconPadding
    @get:JvmName("mediumHeightUpper")
    val MediumHeight: Dp = btnMediumHeight
    @get:JvmName("mediumWidthUpper")
    val MediumWidth: Dp = btnMediumWidth
    @get:JvmName("mediumIconSizeUpper")
    val MediumIconSize: Dp = btnMediumIconSize
    @get:JvmName("mediumIconPaddingUpper")
    val MediumIconPadding: Dp = btnMediumIconPadding
    @get:JvmName("smallHeightUpper")
    val SmallHeight: Dp = btnSmallHeight
    @get:JvmName("smallWidthUpper")
    val SmallWidth: Dp = btnSmallWidth
    @get:JvmName("smallIconSizeUpper")
    val SmallIconSize: Dp = btnSmallIconSize
    @get:JvmName("smallIconPaddingUpper")
    val SmallIconPadding: Dp = btnSmallIconPadding
}

/** The same sizes as top-level values. */
val heightLarge: Dp get() = AppDimens.largeHeight
val heightMedium: Dp get() = AppDimens.mediumHeight
val heightSmall: Dp get() = AppDimens.smallHeight
val widthLarge: Dp get() = AppDimens.largeWidth
val widthMedium: Dp get() = AppDimens.mediumWidth
val widthSmall: Dp get() = AppDimens.smallWidth
val iconSizeLarge: Dp get() = AppDimens.largeIconSize
val iconSizeMedium: Dp get() = AppDimens.mediumIconSize
val iconSizeSmall: Dp get() = AppDimens.smallIconSize
val iconPaddingLarge: Dp get() = AppDimens.largeIconPadding
val iconPaddingMedium: Dp get() = AppDimens.mediumIconPadding
val iconPaddingSmall: Dp get() = AppDimens.smallIconPadding
