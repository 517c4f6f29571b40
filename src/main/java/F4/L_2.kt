// Bridge: the shrunk build's name for the stdlib's CollectionsKt (N = lastOrNull, P = plus, V = first, Y = singleOrNull, a0 = sortedWith).
package F4

object L_2 {
    @JvmStatic
    fun <T> N(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> P(iterable: Iterable<T>, element: T): List<T> = iterable.plus(element)

    @JvmStatic
    fun <T> V(iterable: Iterable<T>): T = iterable.first()

    @JvmStatic
    fun <T> Y(list: List<T>): T? = list.singleOrNull()

    @JvmStatic
    fun <T> a0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
