/*
 * Throwable tagged with an integer kind that decides whether the stack trace is captured; the
 * one-argument constructor uses kind 2, which captures it.
 */
package app.error

class LightweightException(message: String, val kind: Int) : Throwable(message) {

    constructor(message: String) : this(message, 2)

    init {
        // The Throwable constructor already calls fillInStackTrace before kind is assigned, while
        // it still reads 0, so this second call is the one that applies the real kind.
        fillInStackTrace()
    }

    // Kinds 0 and 1 skip capturing the stack trace
    @Synchronized
    override fun fillInStackTrace(): Throwable {
        return when (kind) {
            0, 1 -> this
            else -> super.fillInStackTrace()
        }
    }
}
