/*
 * Stores up to four untyped arguments plus an enabled flag and a mode. On each composition it
 * casts them back and calls one of three composables: the providers section in mode 0, the bonus
 * card in mode 1, or the actions bottom sheet in any other mode. The casts must match the mode, or
 * invoke throws ClassCastException.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.GamesComposables
import app.games2.GamesScreenActions
import app.games2.ProviderStateBase
import app.startup.ParamSanitizer
import app.ui.compose2.ActionCallback
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.retrofit.dto.response.Bonus

class ComposableContentLambda(
    val first: Any?,
    val enabled: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flags: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds the bottom-sheet variant with mode 2, storing sheet in first, scope in second and the
     * two callbacks in third and fourth, which are the slots the else branch reads.
     */
    constructor(
        sheet: ActionCallback,
        scope: CoroutineScope,
        enabled: Boolean,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        flags: Int,
    ) : this(sheet, enabled, scope, onFirst, onSecond, flags, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                GamesComposables.ProvidersSection(first as Modifier, enabled, second as ProviderStateBase, third as GamesScreenActions, fourth as String, composer, updateChangedFlags(flags or 1))
            }
            1 -> {
                ParamSanitizer.BonusCard(first as Bonus, enabled, second as () -> Unit, third as () -> Unit, fourth as (Long) -> Unit, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                GamesComposables.ActionsBottomSheet(first as ActionCallback, second as CoroutineScope, enabled, third as () -> Unit, fourth as () -> Unit, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
