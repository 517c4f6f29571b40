// Bridge: the shrunk build's invented name HashHelper for an outlined hashCode step: (hash + value.hashCode()) * multiplier.
package hashing

object HashHelper {
    /** (hash + value.hashCode()) * multiplier */
    @JvmStatic
    fun mixBoolean(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
