/*
 * Renders one lazy-grid cell that shows a tournament stage's subtitle and description through
 * StageDescription, and passes the listener's stageLinkHandler along for links. The three-argument
 * invoke unpacks the grid scope, composer and integer flags and hands them to the typed invoke,
 * which either skips the cell or draws it. Every value of variant takes the same path in both
 * methods, so the variant field does not change what is drawn.
 */
package app.tabs

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import tournament.TournamentActions
import app.ui.compose4.GridItemScope
import app.ui.stage.TournamentSectionKt
import functions.TriFunction
import modifiers.ModifierCompanion
import runtime.Composer
import runtime.ComposerImpl
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import kotlin.jvm.internal.Lambda
import runtime.isSkipping

class StageDescriptionItem(
    val stage: TournamentStageResult,
    val listener: TournamentActions,
    val variant: Int
) : Lambda<Any?>(3), TriFunction {

    /**
     * Untyped entry point: p3 must be a Number, and a wrong type in any slot fails with
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                invoke(p1 as GridItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as GridItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as GridItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * The grid scope in item is never read; only frame decides whether any work is done.
     */
    fun invoke(item: GridItemScope, composer: Composer, frame: Int) {
        val modifier = ModifierCompanion.INSTANCE
        val variant = this.variant
        val listener = this.listener
        val stage = this.stage
        when (variant) {
            0 -> {
                // Skipping is possible only when the masked bits equal exactly 16. Frame 16 gives
                // 16 and 0x51 = 16, so an idle composer jumps to the group end; frame 17 gives 17
                // and always redraws.
                if ((frame and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier chain starts from the empty companion: padding with 24f as its only
                // non-zero value, then fillMaxWidth at fraction 1.0f.
                TournamentSectionKt.StageDescription(stage.subTitle, stage.description,
                    SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 0.0f, 24f,
                    0.0f, 0.0f, 13), 1.0f), listener.stageLinkHandler, composer, 384, 0)
                return
            }
            1 -> {
                if ((frame and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TournamentSectionKt.StageDescription(stage.subTitle, stage.description,
                    SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 0.0f, 24f,
                    0.0f, 0.0f, 13), 1.0f), listener.stageLinkHandler, composer, 384, 0)
                return
            }
            else -> {
                if ((frame and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TournamentSectionKt.StageDescription(stage.subTitle, stage.description,
                    SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 0.0f, 24f,
                    0.0f, 0.0f, 13), 1.0f), listener.stageLinkHandler, composer, 384, 0)
                return
            }
        }
    }
}
