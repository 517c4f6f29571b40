// Bridge: the shrunk build's name for the stdlib's CollectionsKt (m = collectionSizeOrDefault).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F4

object D_2 {
    @JvmStatic
    fun <T> m(iterable: Iterable<T>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}
