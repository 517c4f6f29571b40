// Bridge: the shrunk build's invented name HashMixer for an outlined hashCode step: (hash + value) * multiplier.
package ui.textfield

object HashMixer {
    /** (hash + value) * multiplier */
    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
