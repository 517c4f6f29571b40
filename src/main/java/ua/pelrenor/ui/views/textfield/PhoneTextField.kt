/*
 * Renders a phone-number input that pairs a country-code picker with a digits-only number body and
 * a label drawn over the field's top edge. All data lives in the caller's PhoneValue. Typing and
 * picking a code each build a copy and pass it to onValueChange, so the shown text changes only
 * when the caller passes the updated value back. Local state holds only whether the code list is
 * open, whether the field has focus, and the measured field size that the list receives.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import theme.fieldLabel
import theme.fieldText
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.DropDownIcon
import ua.pelrenor.ui.views.dropdown.DropDownList
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem
import ua.pelrenor.ui.views.textfield.mask.MaskVisualTransformation

@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    phoneValue: PhoneValue,
    enabled: Boolean = true,
    phoneCodeItems: List<TextFieldDropdownItem<PhoneCode>> = emptyList(),
    phoneVerified: Boolean? = null,
    phoneLabelBackgroundColor: Color = colorResource(2131099743),
    onValueChange: (PhoneValue) -> Unit,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)? = null,
) {
    // Only the leading-icon click sets this to true, and only DropDownList's trailing lambda sets
    // it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Stays at Size.Zero until the first layout pass reports the field's size, and it is then
    // handed to DropDownList.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // The mask is applied only when the text is displayed, so phoneBody keeps plain digits. When
    // hasMask() is false, the digits are shown as typed.
    val phoneTransformation = if (phoneValue.hasMask()) MaskVisualTransformation(" (##) ###-##-##") else VisualTransformation.None

    var focused by remember { mutableStateOf(false) }
    // Null and true give the same text; only false appends a second string to the label.
    val phoneLabelText = when (phoneVerified) {
        null -> { stringResource(2131821048) }
        true -> { stringResource(2131821048) }
        false -> { stringResource(2131821048) + stringResource(2131821047) }
    }
    // When verification is unknown (null), there is no trailing icon. True and false each get
    // their own image.
    val phoneLabelIcon = when (phoneVerified) {
        null -> { null }
        true -> { painterResource(2131231109) }
        false -> { painterResource(2131231087) }
    }
    // Invalid input is flagged only while the field has focus, so the error look goes away once
    // focus leaves even if the number stays invalid.
    val isError = !phoneValue.phoneValid() && focused
    // The error colour wins. Otherwise the focused colour needs the field to be both enabled and
    // focused, and every other case gets the third colour.
    val phoneLabelColor = if (isError) {
        colorResource(2131099675)
    } else {
        if (enabled && focused) {
            colorResource(2131100605)
        } else {
            colorResource(2131100262)
        }
    }
    Box(modifier = modifier) {
        Column {
            SimpleTextField(
                value = phoneValue.phoneBody,
                onValueChange = {
                    val phoneLength = phoneValue.dropdownItem.data.maxDigit ?: 0
                    if (it.length <= phoneLength) {
                        // The length check runs on the raw text before non-digits are removed. For
                        // example, with maxDigit 9, the input "50123456x" passes at 9 characters
                        // and stores "50123456". A null maxDigit gives a limit of 0, so only empty
                        // text gets through. Text over the limit is dropped without calling back,
                        // so the previous body stays.
                        val newValue = it.filter { char -> char.isDigit() }
                        onValueChange(phoneValue.copy(phoneBody = newValue))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Records the field's size each time it is positioned, so the code list
                        // can match the field's current width.
                        textFieldSize = it.size.toSize()
                    }
                    .onFocusChanged {
                        // hasFocus is also true when a child of this node holds focus.
                        focused = it.hasFocus
                    },
                enabled = enabled,
                label = stringResource(2131820842),
                leadingIcon = {
                    Row(
                        modifier = Modifier.clickable {
                            // The code list opens only when there is something to pick from
                            if (phoneCodeItems.isNotEmpty() && enabled) {
                                expanded = true
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // A missing icon or code falls back to an empty string instead of leaving
                        // the element out.
                        DropDownIcon(phoneValue.dropdownItem.icon ?: "")
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            phoneValue.dropdownItem.data.code ?: "",
                            color = colorResource(2131100255),
                            style = MaterialTheme.typography.fieldText
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Divider(
                            modifier = Modifier
                                .height(20.dp)
                                .width(0.5.dp),
                            color = colorResource(2131100226)
                        )
                    }
                },
                trailingIcon = {
                    if (phoneLabelIcon != null) {
                        Image(painter = phoneLabelIcon, contentDescription = "")
                    }
                },
                isError = isError,
                visualTransformation = phoneTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default
                ),
                textFieldValue = textFieldValue,
                onValueChangeTextFieldValue = onValueChangeTextFieldValue,
            )
            val dropdownItem = phoneValue.dropdownItem
            // Hints appear below the field only when the selected code's country is "UA" and the
            // field is focused.
            if (dropdownItem.data.country == "UA" && focused) {
                PhoneHints(phoneValue)
            }
        }
        // This box is declared after the Column, so it draws on top of the field. The -8dp offset
        // lifts it onto the field's top edge, and its background colour paints over whatever lies
        // under the label text.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .offset(y = (-8).dp)
                .padding(start = 11.dp)
                .background(phoneLabelBackgroundColor)
        ) {
            Text(
                phoneLabelText,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                color = phoneLabelColor,
                style = MaterialTheme.typography.fieldLabel
            )
        }
    }

    // Sits outside the Box and reads the same expanded and textFieldSize state that the field
    // updates.
    DropDownList(
        phoneCodeItems,
        expanded,
        textFieldSize,
        { item ->
            var newValue = phoneValue.copy(dropdownItem = item)
            // Trim the number when the newly picked code allows fewer digits
            if (newValue.phoneBody.length > (newValue.dropdownItem.data.maxDigit ?: 0)) {
                // The cut is taken from the old body. For example, a 9-digit body "501234567"
                // under a code with maxDigit 7 becomes "5012345". When the new code has no
                // maxDigit, the limit counts as 0, so any non-empty body is cleared.
                val trimmed = newValue.dropdownItem.data.maxDigit?.let { phoneValue.phoneBody.take(it) } ?: ""
                newValue = newValue.copy(phoneBody = trimmed)
            }
            onValueChange(newValue)
        }
    ) {
        // This is the only place that closes the list; the item callback above leaves expanded
        // unchanged.
        expanded = false
    }
}
