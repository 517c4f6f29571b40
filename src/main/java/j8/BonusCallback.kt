/*
 * Binds a Bonus to a click handler, calling the handler with it on invoke.
 */
package j8

import ua.pelrenor.data.network.retrofit.dto.response.Bonus

class BonusCallback(
    private val onClick: (Bonus) -> Unit,
    private val bonus: Bonus,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        onClick(bonus)
    }
}
