// Bridge: the shrunk build's invented name FontListUtils for the stdlib's listOf(vararg) (CollectionsKt).
package lists

object FontListUtils {
    /** listOf(*elements) */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = listOf(*elements)
}
