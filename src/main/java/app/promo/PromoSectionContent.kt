/*
 * Composable lambda that calls PromoSectionPager with the stored selected and state values, and
 * the stored changed flags with the lowest bit set.
 */
package app.promo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PromoSectionContent(
    private val selected: Int,
    private val state: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    
    public override fun invoke(composer: Composer, `$changed`: Int) {
        PromoSectionPager(selected, state, updateChangedFlags(changed or 1), composer);
    }
}
