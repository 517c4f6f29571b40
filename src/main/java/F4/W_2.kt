// Bridge: the shrunk build's name for the stdlib's MapsKt (a = mapCapacity).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F4

object W_2 {
    @JvmStatic
    fun a(expectedSize: Int): Int = mapCapacity(expectedSize)
}
