// Bridge: the shrunk build's name for the coroutine body the FAB elevation launches: animatable.animateElevation(to = targetInteraction).
package G

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates the FAB's elevation towards the one for [targetInteraction]. The animatable is private to
 * material, so its public animateElevation method is reached through reflection.
 */
@Suppress("UNUSED_PARAMETER")
fun h0_2(animatable: R0_2, targetInteraction: Interaction?, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val animateElevation = animatable.javaClass.getMethod("animateElevation", Interaction::class.java, Continuation::class.java).apply { isAccessible = true }
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> animateElevation.invoke(animatable, targetInteraction, cont) }
}
