// App composable in compiled form (explicit Composer last): the promotions pager's marks, one dot per page, the selected page's filled.
package app.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bridge.composeCall

/**
 * The Composer comes in as the last parameter, and the row is built inside composeCall with it.
 */
fun PromoSectionPager(selected: Int, pageCount: Int, changed: Int, composer: Composer) {
    composeCall(composer) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center) {
            // One dot is drawn per page, and only the page equal to selected is white. With
            // pageCount 4 and selected 2 the dots are grey, grey, white, grey. A selected value
            // outside 0 until pageCount leaves every dot grey, and a pageCount of 0 draws nothing.
            repeat(pageCount) { page ->
                val color = if (page == selected) Color.White else Color.Gray
                // Each dot is 6dp with 3dp on both sides, so dot centres are 12dp apart.
                Box(Modifier.padding(horizontal = 3.dp).size(6.dp).background(color, CircleShape))
            }
        }
    }
}
