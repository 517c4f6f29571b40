// The app's text styles in the forms its callers use (extension functions and properties on material's Typography, plain functions), each handing on to AppTypography.
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

fun Typography.textStyle12_16(): TextStyle = AppTypography.textStyle12_16(this)

fun Typography.textStyle14_14(): TextStyle = AppTypography.textStyle14_14(this)

val Typography.textStyle14_14: TextStyle get() = AppTypography.textStyle14_14(this)

fun Typography.textStyle14_18(): TextStyle = AppTypography.textStyle14_18(this)

val Typography.textStyle14_18: TextStyle get() = AppTypography.textStyle14_18(this)

fun Typography.textStyle14_18Alt(): TextStyle = AppTypography.textStyle14_18Alt(this)

fun Typography.textStyle16_16(): TextStyle = AppTypography.textStyle16_16(this)

val Typography.textStyle16_16: TextStyle get() = AppTypography.textStyle16_16(this)

/** material3's Typography: the app's styles do not read it. */
fun textStyle12_16Alt(typography: androidx.compose.material3.Typography): TextStyle =
    AppTypography.textStyle12_16Alt(MaterialTypography)

fun Typography.titleTextStyle(): TextStyle = AppTypography.titleTextStyle(this)

@JvmName("linkTextStyleOf")
fun Typography.linkTextStyle(): TextStyle = AppTypography.linkTextStyle(this)

fun linkTextStyle(typography: Typography): TextStyle = AppTypography.linkTextStyle(typography)

val Typography.gameTitleStyle: TextStyle get() = AppTypography.gameTitleStyle(this)

val Typography.badgeStyle: TextStyle get() = AppTypography.badgeStyle(this)

fun titleStyle(typography: Typography): TextStyle = AppTypography.titleStyle(typography)

fun labelStyle(typography: Typography): TextStyle = AppTypography.labelStyle(typography)

fun valueStyle(typography: Typography): TextStyle = AppTypography.valueStyle(typography)

fun captionStyle(typography: Typography): TextStyle = AppTypography.captionStyle(typography)

/** The material Typography handed to AppTypography where a caller holds material3's. */
internal val MaterialTypography: Typography by lazy { Typography() }
