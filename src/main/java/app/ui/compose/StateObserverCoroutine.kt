package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Never completes normally because stateLoop returns Nothing; only cancellation ends it.
 */
internal suspend fun PointerInputScope.observeStates() {
    awaitPointerEventScope { stateLoop() } // blocks all pointer input for the wrapped content
}
