// Bridge: the name LayoutKt that Kotlin callers use for Compose's layout facade (Kotlin cannot reach a file facade
// by its class name): a typealias to an object handing on to the real function.
@file:JvmName("ShrunkUiLayoutFacadesKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias LayoutKt = LayoutFacade

/** The LayoutKt members called. */
object LayoutFacade {
    /** materializerOf(modifier) */
    @JvmStatic
    fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        asFunction(androidx.compose.ui.layout.materializerOf(modifier))
}

/** A cast that a ComposableLambda passes: an `as` to a function type checks the arity by the first FunctionN a class implements, and a ComposableLambda's is Function2. */
private fun <T> asFunction(value: Any): T = value as T
