// The app's text styles under the theme package, in the forms its callers use (on material's and material3's Typography), each handing on to app.ui.theme.AppTypography.
package theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.AppTypography
import app.ui.theme.MaterialTypography

/**
 * material3's Typography gets a private alias here, because material's Typography, imported above,
 * already holds the plain name in this file.
 */
private typealias Material3Typography = androidx.compose.material3.Typography

/**
 * This is the material form: the Typography receiver itself is handed to AppTypography, as most of
 * the extensions below also do.
 */
fun Typography.textStyle12_16Alt(): TextStyle = AppTypography.textStyle12_16Alt(this)

/**
 * The material3 forms here and below read AppTypography with the app's MaterialTypography object,
 * not with the Typography they are given, so every material3 Typography yields the same style.
 */
fun textStyle12_16Alt(typography: Material3Typography): TextStyle = AppTypography.textStyle12_16Alt(MaterialTypography)

val Material3Typography.textStyle12_16Alt: TextStyle get() = AppTypography.textStyle12_16Alt(MaterialTypography)

val Material3Typography.textStyle12_16: TextStyle get() = AppTypography.textStyle12_16(MaterialTypography)

val Material3Typography.textStyle10_14Alt: TextStyle get() = AppTypography.textStyle10_14Alt(MaterialTypography)

val Material3Typography.textStyle10_14alt: TextStyle get() = AppTypography.textStyle10_14alt(MaterialTypography)

/**
 * This one takes material's Typography as an argument, not as a receiver, so callers invoke it as
 * a plain function.
 */
fun textStyle14_14(typography: Typography): TextStyle = AppTypography.textStyle14_14(typography)

val Typography.textStyle14_18Alt: TextStyle get() = AppTypography.textStyle14_18Alt(this)

/** 24sp on a 28sp line, Medium: AppTypography's sp. */
fun Typography.textStyle24_28(): TextStyle = AppTypography.sp(this)

fun Typography.TextStyle16_22(): TextStyle = AppTypography.textStyle16_22(this)

val Typography.appTextStyle12_12: TextStyle get() = AppTypography.textStyle12_12(this)

/**
 * These three give the same styles as textStyle12_16Alt(), textStyle14_14 and textStyle14_18Alt
 * above, read as properties under an app prefix.
 */
val Typography.appTextStyle12_16Alt: TextStyle get() = AppTypography.textStyle12_16Alt(this)

val Typography.appTextStyle14_14: TextStyle get() = AppTypography.textStyle14_14(this)

val Typography.appTextStyle14_18Alt: TextStyle get() = AppTypography.textStyle14_18Alt(this)

/**
 * From here on each property names a role, not a size, and each still hands its receiver to the
 * AppTypography function of the same name.
 */
val Typography.bodyText: TextStyle get() = AppTypography.bodyText(this)

val Typography.headerText: TextStyle get() = AppTypography.headerText(this)

val Typography.hintText: TextStyle get() = AppTypography.hintText(this)

val Typography.hintTextStyle: TextStyle get() = AppTypography.hintTextStyle(this)

val Typography.titleStyle: TextStyle get() = AppTypography.titleStyle(this)

val Typography.descriptionStyle: TextStyle get() = AppTypography.descriptionStyle(this)

val Typography.labelStyle: TextStyle get() = AppTypography.labelStyle(this)

val Typography.modalBody: TextStyle get() = AppTypography.modalBody(this)

val Typography.fieldText: TextStyle get() = AppTypography.fieldText(this)

val Typography.fieldLabel: TextStyle get() = AppTypography.fieldLabel(this)

val Typography.textFieldStyle: TextStyle get() = AppTypography.textFieldStyle(this)

/** The app's one font family (Normal, Medium and Bold faces). */
val appFontFamily: FontFamily get() = AppTypography.fontFamily
