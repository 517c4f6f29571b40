/*
 * Callback object whose invoke does nothing, for slots needing a () -> Unit.
 */
package sessions

internal object NoOpLambda : () -> Unit {

    override fun invoke() {
        // No-op
    }
}
