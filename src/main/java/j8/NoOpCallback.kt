/*
 * Zero-argument function that does nothing, shared as one object instance.
 */
package j8

object NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // Intentionally empty.
    }
}
