/*
 * Composable lazy-list item for a tab with no entries. Code 0 calls y3.g_2.U and any other code
 * calls w3.a_2.r, each with a BonusItemAction bound to the view model.
 */
package i8

import L.n_2
import L.r_2
import L.D
import L.R

class EmptyListItem(
    private val viewModel: BonusViewModel,
    private val arity: Int
) : Function3<androidx.compose.foundation.lazy.a_2, n_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: n_2, changed: Int) {
        when (arity) {
            0 -> {
                // nothing changed: let the composer skip this item
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                y3.g_2.U(BonusItemAction(viewModel, 0), composer, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                w3.a_2.r(BonusItemAction(viewModel, 1), composer, 0)
            }
        }
    }
}
