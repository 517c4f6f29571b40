// Bridge: the shrunk build's name for Compose's CompositionScopedCoroutineScopeCanceller (a = coroutineScope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

typealias E_2 = CompositionScopedCoroutineScopeCanceller

/** coroutineScope */
val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope
