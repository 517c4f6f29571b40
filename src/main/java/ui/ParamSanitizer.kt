// App composables the shrunk build merged into ui.ParamSanitizer, in compiled form: a bonus as a card and as a row, each reporting a tap with the bonus.
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall
import ua.pelrenor.data.network.retrofit.dto.response.Bonus

object ParamSanitizer {
    /** A bonus card: name, amount and wager, what is played of the sum to play. */
    @JvmStatic
    fun BonusCard(bonus: Bonus, onClick: (Bonus) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            Card(Modifier.fillMaxWidth().clickable { onClick(bonus) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(bonus.name ?: "", style = MaterialTheme.typography.subtitle1)
                    Text("${bonus.amount ?: 0.0} ${bonus.currency ?: ""} · wager x${bonus.wager ?: 0.0}")
                    Text("${bonus.progressSum ?: 0.0} / ${bonus.sumToPlay ?: 0.0}", style = MaterialTheme.typography.caption)
                }
            }
        }
    }

    /** A bonus in one row: its name and amount. */
    @JvmStatic
    fun BonusRow(bonus: Bonus, onClick: (Bonus) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick(bonus) }.padding(vertical = 8.dp)) {
                Text(bonus.name ?: "", Modifier.weight(1f))
                Text("${bonus.amount ?: 0.0} ${bonus.currency ?: ""}")
            }
        }
    }
}
