/*
 * Function0 whose invoke does nothing for any id; the companion holds shared instances for ids 0
 * and 1.
 */
package app.phone

class UnitAction(val id:Int) : Function0<Unit> {
    companion object {
        val zeroArgInstance =UnitAction(0)
        val oneArgInstance =UnitAction(1)
    }
    override fun invoke() {
        when (id) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
