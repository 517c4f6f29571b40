// Bridge: the shrunk build's name for Compose's CompositionScopedCoroutineScopeCanceller (a = coroutineScope); typed by its public supertype RememberObserver, the class itself being internal.
@file:JvmName("ScopeCancellerKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias E_2 = RememberObserver

/** coroutineScope */
val RememberObserver.a: CoroutineScope get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope
