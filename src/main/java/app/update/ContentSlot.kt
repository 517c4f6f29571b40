/*
 * Holds two composable slots built once and shared by every caller: one shows a LoadingIndicator,
 * the other a padded drawable icon tinted with ColorState.Tint.
 */
package app.update

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import graphics.ColorState

internal object ContentSlot {

    val ButtonSlotInstance: @Composable () -> Unit = {
        LoadingIndicator()
    }

    val IconSlotInstance: @Composable () -> Unit = {
        Icon(
            painterResource(2131231182),
            "",
            Modifier.padding(8.dp),
            ColorState.Tint
        )
    }
}
