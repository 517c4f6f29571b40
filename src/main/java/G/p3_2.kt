// Bridge: the shrunk build's name for material's TextFieldDefaults (a = the instance; a = BorderBox, b = OutlinedTextFieldDecorationBox, compiled form).
package G

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * With this alias the extensions below are called on the TextFieldDefaults object itself; the
 * property a returns that same object, so a read of it followed by a call reaches these functions.
 */
typealias p3_2 = TextFieldDefaults

/** The instance, as the compiled form reads it. */
val TextFieldDefaults.a: TextFieldDefaults get() = this

/** BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness). */
@OptIn(ExperimentalMaterialApi::class)
fun TextFieldDefaults.a(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape?,
    focusedBorderThickness: Float,
    unfocusedBorderThickness: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Only shape and the two thicknesses have default bits, 4 to 6; enabled, isError,
    // interactionSource and colors are always used as passed. Thicknesses arrive as plain floats,
    // so 2f becomes 2.dp, while the defaults are the library's own constants.
    BorderBox(
        enabled,
        isError,
        interactionSource,
        colors,
        if (default.isDefault(4) || shape == null) OutlinedTextFieldShape else shape,
        if (default.isDefault(5)) FocusedBorderThickness else focusedBorderThickness.dp,
        if (default.isDefault(6)) UnfocusedBorderThickness else unfocusedBorderThickness.dp,
    )
}

/** OutlinedTextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, border). */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
fun TextFieldDefaults.b(
    value: String,
    innerTextField: Function2<Composer, Int, *>,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean,
    label: Function2<Composer, Int, *>?,
    placeholder: Function2<Composer, Int, *>?,
    leadingIcon: Function2<Composer, Int, *>?,
    trailingIcon: Function2<Composer, Int, *>?,
    colors: TextFieldColors?,
    contentPadding: PaddingValues?,
    border: Function2<Composer, Int, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = composeWith(composer) {
    // The colours are resolved once, before the call, because both the decoration box and the
    // default border below must use the same set; bit 11 or a null value selects
    // outlinedTextFieldColors().
    val fieldColors = if (default.isDefault(11) || colors == null) outlinedTextFieldColors() else colors
    // Bits 6 to 13 cover isError through border; value, innerTextField, enabled, singleLine,
    // visualTransformation and interactionSource have no default bit. When bit 13 is set or border
    // is null, the border is a BorderBox built from this call's enabled, isError,
    // interactionSource and fieldColors. Example: default = 1 shl 12 keeps a passed border and
    // takes the outlined padding.
    OutlinedTextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField as @Composable () -> Unit,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = if (default.isDefault(6)) false else isError,
        label = if (default.isDefault(7)) null else label as (@Composable () -> Unit)?,
        placeholder = if (default.isDefault(8)) null else placeholder as (@Composable () -> Unit)?,
        leadingIcon = if (default.isDefault(9)) null else leadingIcon as (@Composable () -> Unit)?,
        trailingIcon = if (default.isDefault(10)) null else trailingIcon as (@Composable () -> Unit)?,
        colors = fieldColors,
        contentPadding = if (default.isDefault(12) || contentPadding == null) outlinedTextFieldPadding() else contentPadding,
        border = if (default.isDefault(13) || border == null) {
            { BorderBox(enabled, isError, interactionSource, fieldColors) }
        } else {
            // A passed border, like the label, placeholder and icon slots, is a (Composer, Int)
            // function cast to a composable lambda.
            border as @Composable () -> Unit
        },
    )
}
