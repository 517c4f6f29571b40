// App composable in compiled form (explicit Composer), written from its caller (app.ui.compose3.TournamentListItemContent): ParamSanitizer.ProviderChip, one section chip of a games screen.
package app.startup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.games2.DynamicSection
import app.games2.ProviderEntry
import bridge.composeCall

object ParamSanitizer {
    /** The chip of [entry] in the games screen of section [source]; a tap selects the entry's id. */
    @JvmStatic
    fun ProviderChip(source: String, entry: ProviderEntry, isSelected: Boolean, onClick: (Long) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            FilterChip(
                selected = isSelected,
                onClick = { onClick(entry.id) },
                label = { Text((entry as? DynamicSection)?.displayName ?: entry.name) },
                modifier = Modifier.padding(4.dp),
            )
        }
    }
}
