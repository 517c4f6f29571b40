// Bridge: the shrunk build's name for the stdlib's SetsKt (e = plus(set, element)).
package F4

object e0_2 {
    @JvmStatic
    fun <T> e(set: Set<T>, element: T): Set<T> = set.plus(element)
}
