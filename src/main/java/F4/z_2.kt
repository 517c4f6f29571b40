// Bridge: the shrunk build's name for the stdlib's ArraysKt (G = toList).
package F4

object z_2 {
    @JvmStatic
    fun <T> G(array: Array<out T>): List<T> = array.toList()
}
