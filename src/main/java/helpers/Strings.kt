// Bridge: the shrunk build's invented name Strings for the string concatenation compiled code calls (StringBuilder appends).
package helpers

object Strings {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
