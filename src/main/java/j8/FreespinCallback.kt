/*
 * Binds a Freespin to a click handler, calling the handler with it on invoke.
 */
package j8

import ua.pelrenor.data.network.retrofit.dto.response.Freespin

class FreespinCallback(
    private val onClick: (Freespin) -> Unit,
    private val freespin: Freespin,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        onClick(freespin)
    }
}
