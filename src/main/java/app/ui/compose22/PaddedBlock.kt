/*
 * Draws the app bottom bar at full width, lifted by the given bottom padding and wired to the
 * navigation controller.
 */
package app.ui.compose22

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import app.ui.common.AppBottomBar

@Composable
fun PaddedBlock(value: Dp, content: NavHostController) {
    AppBottomBar(Modifier.fillMaxWidth().padding(bottom = value), content)
}
