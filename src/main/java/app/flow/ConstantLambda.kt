/*
 * A no-argument lambda that returns null for kind 0 and NoOpSingleton.INSTANCE otherwise, with one
 * shared instance for each.
 */
package app.flow

class ConstantLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> null
        else -> NoOpSingleton.INSTANCE
    }

    companion object {
        @JvmField
        val NULL_INSTANCE = ConstantLambda(0)

        @JvmField
        val UNIT_INSTANCE = ConstantLambda(1)
    }
}
