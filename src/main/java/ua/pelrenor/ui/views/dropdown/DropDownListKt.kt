/*
 * Shows selectable entries in a lazily built dropdown menu as wide as the text field it belongs
 * to. Each entry shows an optional small bordered image followed by its text. Picking an entry
 * first hands the item to the caller, then closes the menu through the optional dismiss callback.
 */
package ua.pelrenor.ui.views.dropdown

import Y.a_2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import r0.k_2

import app.ui.theme.AppTypography

import ua.pelrenor.ui.R
import Y.j
import Y.a
import r0.a

/**
 * The image model is typed as Any and passed on as is. It is drawn in a 24 by 20 dp box with a 1.5
 * dp gray border, and 2 dp corners on both the border shape and the image.
 */
@Composable
internal fun DropDownIcon(
    image: Any,
) {
    ua.pelrenor.ui.views.image.RoundedCornersAnyImage(
        model = image,
        modifier = Modifier
            .border(BorderStroke(1.5.dp, colorResource(R.color.gray_border)), RoundedCornerShape(2.dp))
            .width(24.dp)
            .height(20.dp),
        contentScale = k_2.a,
        roundCorners = 2.dp
    )
}

/**
 * textFieldSize is in pixels and becomes dp for the menu width. If onDismiss is null, the menu's
 * own dismiss does nothing, and a selection only reports the value.
 */
@Composable
fun <T> DropDownList(
    dropdownItems: List<TextFieldDropdownItem<T>>,
    expanded: Boolean,
    textFieldSize: Size,
    onValueChange: (TextFieldDropdownItem<T>) -> Unit,
    onDismiss: Function0<Unit>? = null
) {
    LazyDropdownMenu(
        // The menu is as wide as the text field it belongs to.
        modifier = Modifier
            .width(with(LocalDensity.current) { textFieldSize.width.toDp() }),
        expanded = expanded,
        onDismiss = onDismiss ?: {},
    ) {
        // Each entry is wrapped in a Box so the pressed-gray background color sits behind the
        // whole menu item.
        items(dropdownItems) { listItem ->
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.white_pressed_gray))
            ) {
                // The value is reported before the dismiss callback runs, so the caller already
                // has the new selection when the menu closes.
                DropdownMenuItem(onClick = {
                    onValueChange(listItem)
                    onDismiss?.invoke()
                }) {
                    Row(verticalAlignment = a_2.j) {
                        // Entries without an icon get neither the image nor the 8 dp gap, so their
                        // text starts at the beginning of the row.
                        listItem.icon?.let { icon ->
                            DropDownIcon(icon)
                            Spacer(Modifier.width(8.dp))
                        }
                        // The label uses the item's textRepresentation, in black, with the app's
                        // 14/18 text style built from the current Material typography.
                        Text(
                            text = listItem.textRepresentation,
                            color = colorResource(R.color.black),
                            style = AppTypography.textStyle14_18(
                                MaterialTheme.typography
                            )
                        )
                    }
                }
            }
        }
    }

}
