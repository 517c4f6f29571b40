/*
 * A no-argument click handler that calls selectAllGameSection on the stored actions holder,
 * whatever value kind holds.
 */
package app.ui.compose3

import app.games2.GamesScreenActions

class ForwardingClickAction(
    val holder: GamesScreenActions,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> holder.selectAllGameSection()
            else -> holder.selectAllGameSection()
        }
    }
}
