/*
 * Shows a Compose search box whose typed text drives a debounced search. Each edit updates
 * saveable text state, which restarts a delayed effect. Once typing pauses, three or more
 * characters trigger onSearch and an analytics event, while shorter text calls onClearResults. A
 * close button hands control back to the caller through onClose.
 */
package ua.pelrenor.ui.views.textfield

import app.telemetry.AnalyticsEvents
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay
import ua.pelrenor.R

/**
 * Empty analytics strings and no-op callbacks render the field without searching or logging
 * anything real.
 */
@Preview(showBackground = true)
@Composable
private fun SearchTextFieldPreview() {
    SearchTextField(
        "",
        "",
        "",
        placeholder = R.string.search,
        onSearch = { },
        onClearResults = { },
        onClose = { }
    )
}

@Composable
fun SearchTextField(
    actionEvent: String,
    elementName: String,
    sectionName: String,
    modifier: Modifier = Modifier,
    @StringRes placeholder: Int,
    onSearch: (String) -> Unit,
    onClearResults: () -> Unit,
    onClose: () -> Unit,
    debounce: Long = 500L,
    showTrailingIcon: Boolean = true,
) {
    // Because the text starts empty, the effect also runs on first composition and calls
    // onClearResults after the delay.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Restarts on every change, so a search only runs once typing pauses for the debounce time
    LaunchedEffect(searchText) {
        // For example, typing "abc" and pausing 500 ms gives a single onSearch("abc"), because
        // each earlier keystroke cancelled the pending wait.
        delay(debounce)
        // Text of two characters or fewer, including empty, goes to onClearResults: "ab" clears
        // and "abc" searches.
        if (searchText.isNotEmpty() && searchText.length >= 3) {
            onSearch(searchText)
            // The event is logged only after onSearch returns, with the same text and with
            // sectionName passed as the type.
            AnalyticsEvents.logGameSystems(
                action = actionEvent,
                elementName = elementName,
                text = searchText,
                type = sectionName
            )
        } else onClearResults()
    }
    Box(modifier = modifier) {
        // onValueChange only stores the text, and the search itself waits for the effect above.
        TextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = {
                Text(
                    text = stringResource(id = placeholder),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.white),
                    textAlign = TextAlign.Start
                )
            },
            leadingIcon = if (showTrailingIcon) {
                {
                    // The icon appears only when showTrailingIcon is true and fills the leading
                    // slot, while the trailing slot always holds the close button.
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            } else null,
            trailingIcon = {
                IconButton(
                    onClick = onClose,
                ) {
                    // Clicking calls onClose only and leaves searchText unchanged.
                    Text(text = "Close")
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(4),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.black),
                cursorColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledLabelColor = colorResource(id = R.color.black)
            )
        )
    }
}
