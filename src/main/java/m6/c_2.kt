// Bridge: the shrunk build's name for kotlinx-coroutines' NullSurrogateKt (b = NULL).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m6

object c_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL
}
