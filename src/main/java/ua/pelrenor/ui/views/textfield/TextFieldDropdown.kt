/*
 * Shows a read-only text field holding the chosen item of a generic list, with a dropdown list
 * that opens on a press. Three pieces of remembered state tie the parts together. The field's
 * interaction source feeds a coroutine that sets the expanded flag. The field's measured size is
 * handed to the list. A pick in the list updates the remembered selection first and then reports
 * it to the caller, while dismissing the list clears the expanded flag.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.toSize
import theme.textFieldStyle
import ua.pelrenor.ui.R
import ua.pelrenor.ui.views.dropdown.DropDownIcon
import ua.pelrenor.ui.views.dropdown.DropDownList
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownData
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

@Composable
fun <T> TextFieldDropdown(
    onValueChange: (TextFieldDropdownItem<T>) -> Unit,
    dropdownData: TextFieldDropdownData<T>,
    modifier: Modifier = Modifier,
    labelText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    errorText: String = "",
) {
    var expanded: Boolean by remember { mutableStateOf(false) }
    // Because remember has no key, a later change to dropdownData.initialItem does not reset the
    // shown selection.
    var selectedItem by remember { mutableStateOf(dropdownData.initialItem) }
    // Stays Size.Zero until the field's first layout, so the list gets a real size only after that
    // pass.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    val items = dropdownData.items
    // Turns the chevron upside down while the list is open, for example 180 degrees when expanded
    // is true.
    val arrowAngle = if (expanded) 180f else 0f
    val interactionSource = remember { MutableInteractionSource() }
    // A press on the read-only field opens the list
    LaunchedEffect(interactionSource) {
        // Runs for as long as the composable stays in the composition, and reacts to the press
        // start rather than the release.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                expanded = true
            }
        }
    }

    Column(modifier) {
        // The field is read-only, so typed input is ignored and the text changes only through a
        // list selection.
        AppTextField(
            value = selectedItem.textRepresentation,
            onValueChange = {},
            enabled = enabled,
            label = labelText,
            leadingIcon = if (selectedItem.icon != null) {
                { DropDownIcon(image = selectedItem.icon!!) }
            } else null,
            trailingIcon = { if (enabled) Image(painter = painterResource(R.drawable.ic_chevron_bottom), contentDescription = "", modifier = Modifier.rotate(arrowAngle)) },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { textFieldSize = it.size.toSize() },
            readOnly = true,
            textStyle = MaterialTheme.typography.textFieldStyle,
            placeholder = "",
            isError = isError,
            errorText = errorText,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.small,
        )
    }

    DropDownList(
        dropdownItems = items,
        expanded = expanded,
        textFieldSize = textFieldSize,
        onValueChange = {
            selectedItem = it
            onValueChange(it)
        },
        onDismiss = {
            expanded = false
        },
    )
}
