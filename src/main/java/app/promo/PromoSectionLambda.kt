/*
 * Calls PromoSection for index 0 and SectionScreen for any other index, with the stored arguments
 * and the stored changed flags, lowest bit set, through updateChangedFlags.
 */
package app.promo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.game.BaseViewModel
import section.SectionScreen
import section.SectionViewModel

class PromoSectionLambda(
    private val selected: Long,
    private val onSelect: Boolean,
    private val viewModel: BaseViewModel,
    private val changed: Int,
    private val defaults: Int,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    
    public override fun invoke(composer: Composer, `$changed`: Int) {
        // Restarts the composable this lambda was created for
        when (index) {
            // The view model cast must match the index: index 0 needs a PromoViewModel and any
            // other index a SectionViewModel, or the cast throws.
            0 -> PromoSection(selected, onSelect, viewModel as PromoViewModel, composer, updateChangedFlags(changed or 1), defaults);
            else -> SectionScreen(selected, onSelect, viewModel as SectionViewModel, composer, updateChangedFlags(changed or 1), defaults);
        };
    }
}
