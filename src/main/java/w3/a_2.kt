// Bridge: the shrunk build's merged facade w3.a_2; here only its navigation member (q0 = a bottom-sheet destination, shown as a dialog at the bottom).
package w3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

object a_2 {
    /**
     * Adds a bottom-sheet destination for [route]; the sheet content runs in a Column at the
     * bottom of a full-width dialog (no bottom-sheet navigator is among the dependencies).
     */
    fun q0(builder: NavGraphBuilder, route: String, sheet: @Composable ColumnScope.(NavBackStackEntry) -> Unit) {
        builder.dialog(route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { entry ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Column(
                    Modifier.fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                ) { sheet(this, entry) }
            }
        }
    }
}
