// Bridge: the shrunk build's name for the stdlib's CollectionsKt (f = lastIndex).
package F4

object C_2 {
    @JvmStatic
    fun <T> f(list: List<T>): Int = list.lastIndex
}
