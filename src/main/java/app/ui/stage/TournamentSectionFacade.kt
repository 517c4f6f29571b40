// App composable in compiled form (explicit Composer), written from its caller (app.tabs.StageDescriptionItem): TournamentSectionKt, the name compiled callers use for the file facade: a stage's subtitle and description with the tournament rules link.
package app.ui.stage

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import bridge.composeCall
import ua.pelrenor.R

typealias TournamentSectionKt = TournamentSectionFacade

object TournamentSectionFacade {
    /** A set bit 2 of default takes the plain Modifier; onLink opens the rules. */
    @JvmStatic
    fun StageDescription(subTitle: String?, description: String?, modifier: Modifier, onLink: () -> Unit, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            Column(if (default and 4 != 0) Modifier else modifier) {
                Text(subTitle ?: "", fontWeight = FontWeight.Bold)
                Text(description ?: "")
                TextButton(onClick = onLink) { Text(stringResource(R.string.tournament_rules_link)) }
            }
        }
    }
}
