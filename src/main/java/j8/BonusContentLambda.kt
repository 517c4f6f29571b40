/*
 * Renders a Bonus through ParamSanitizer: kind 0 selects BonusCard and every other kind selects
 * BonusRow, both receiving onClick and the composer.
 */
package j8

import L.n_2
import L.t_2
import ui.ParamSanitizer

import ua.pelrenor.data.network.retrofit.dto.response.Bonus

class BonusContentLambda(
    private val bonus: Bonus,
    private val onClick: (Bonus) -> Unit,
    private val flags: Int,
    private val kind: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            // Both branches OR flags with 1 before passing it through t_2.E1.
            0 -> ParamSanitizer.BonusCard(bonus, onClick, composer, t_2.E1(flags or 1))
            else -> ParamSanitizer.BonusRow(bonus, onClick, composer, t_2.E1(flags or 1))
        }
    }
}
