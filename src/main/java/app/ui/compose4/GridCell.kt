// App composable in compiled form (explicit Composer), written from its caller (app.ui.compose3.GridItemContent): the grey cell shown while a page of games loads.
package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bridge.composeCall

fun GridCell(modifier: Modifier, composer: Composer, changed: Int) {
    composeCall(composer) { Box(modifier.height(120.dp).background(Color.DarkGray)) }
}
