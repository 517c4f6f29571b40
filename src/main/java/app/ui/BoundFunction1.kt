/*
 * Wraps one captured value as a one-argument function: kind 0 tests the argument for equality with
 * it, and any other kind returns it.
 */
package app.ui

class BoundFunction1(
    val value: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> o == value
            else -> {
                (o as Number).toInt()
                value
            }
        }
}
