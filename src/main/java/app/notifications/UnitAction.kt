/*
 * A callback that does nothing. Its three companion instances are different objects.
 */
package app.notifications

class UnitAction : () -> Unit {

    override fun invoke() = Unit

    companion object {
        val EMPTY = UnitAction()
        val DISMISS = UnitAction()
        val CLOSE = UnitAction()
    }
}
