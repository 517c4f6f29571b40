// Bridge: the shrunk build's name for Compose's ComposeUiNode.Companion.
package t0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

typealias k_2 = ComposeUiNode.Companion

/** Constructor */
val ComposeUiNode.Companion.b: () -> ComposeUiNode get() = Constructor

/** SetResolvedCompositionLocals */
val ComposeUiNode.Companion.e: ComposeUiNode.(CompositionLocalMap) -> Unit get() = SetResolvedCompositionLocals

/** SetMeasurePolicy */
val ComposeUiNode.Companion.f: ComposeUiNode.(MeasurePolicy) -> Unit get() = SetMeasurePolicy

/** SetCompositeKeyHash */
val ComposeUiNode.Companion.i: ComposeUiNode.(Int) -> Unit get() = SetCompositeKeyHash
