package app.ui.compose

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes every pointer change in the initial pass, before children can react to it.
internal suspend fun AwaitPointerEventScope.stateLoop(): Nothing {
    // Never returns; the loop ends only when the surrounding pointer-input coroutine is cancelled.
    while (true) {
        awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
    }
}
