// Bridge: the shrunk build's per-file name for the stdlib's ArraysKt (toList).
package lists

object FontListUtils {
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
