// Bridge: the shrunk build's name for the stdlib's SetsKt (a = setOf(element)).
package F4

object c0_2 {
    @JvmStatic
    fun <T> a(element: T): Set<T> = setOf(element)
}
