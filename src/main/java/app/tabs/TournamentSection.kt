/*
 * Re-enters the tournament section composable with the arguments it holds, chosen by variant: 0
 * calls TournamentSectionContent, and any other value calls TournamentSectionContentAlt with the
 * same parameter list. The two-argument invoke casts its inputs and defers to the typed one. The
 * typed invoke ignores the passed frame and uses the stored changed, changed1 and changed2 values
 * instead.
 */
package app.tabs

import app.telemetry.Language
import androidx.compose.foundation.lazy.grid.LazyGridState
import tournament.TournamentActions
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentResults
import app.ui.screens2.TournamentHeaderItemKt
import app.ui.stage.TournamentSectionKt
import modifiers.Modifier
import runtime.ComposeUtils
import runtime.Composer
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import kotlin.jvm.internal.Lambda

class TournamentSection(
    val modifier: Modifier,
    val details: TournamentDetails,
    val language: Language,
    val stage: TournamentStageResult?,
    val participants: List<*>,
    val tournamentId: Long,
    val prizes: TournamentPrizesResult,
    val banner: TournamentResults?,
    val listener: TournamentActions,
    val gridState: LazyGridState,
    val isActive: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: Composer, frame: Int) {
        val variant = this.variant
        val changed1 = this.changed1
        val changed = this.changed
        when (variant) {
            0 -> {
                // OR-ing with 1 sets the lowest bit before the flags are updated: changed 4
                // becomes 5, and changed 5 stays 5. changed1 is passed without that bit forced.
                val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
                val updatedChanged1 = ComposeUtils.updateChangedFlags(changed1)
                val listener = this.listener
                // changed2 is not run through updateChangedFlags; it goes in as the last argument
                // exactly as stored.
                val defaults = changed2
                TournamentSectionKt.TournamentSectionContent(modifier, details, language, stage, participants, tournamentId, prizes,
                    banner, listener, gridState, isActive, composer, updatedChanged, updatedChanged1, defaults)
                return
            }
            else -> {
                // The flag handling matches variant 0, so both targets receive identical inputs.
                val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
                val updatedChanged1 = ComposeUtils.updateChangedFlags(changed1)
                val listener = this.listener
                val defaults = changed2
                TournamentHeaderItemKt.TournamentSectionContentAlt(modifier, details, language, stage, participants, tournamentId, prizes,
                    banner, listener, gridState, isActive, composer, updatedChanged, updatedChanged1, defaults)
                return
            }
        }
    }
}
