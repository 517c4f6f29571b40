/*
 * A no-argument function that does nothing whatever its index; the companion holds eight shared
 * instances for indexes 0 through 7.
 */
package app.games

class NoOpAction(private val index: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val noOpAction0 = NoOpAction(0)
        val noOpAction1 = NoOpAction(1)
        val noOpAction2 = NoOpAction(2)
        val noOpAction3 = NoOpAction(3)
        val noOpAction4 = NoOpAction(4)
        val noOpAction5 = NoOpAction(5)
        val noOpAction6 = NoOpAction(6)
        val noOpAction7 = NoOpAction(7)
    }
}
