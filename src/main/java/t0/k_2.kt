// Bridge: the shrunk build's name for Compose's ComposeUiNode.Companion; an object, ComposeUiNode itself being internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package t0

import androidx.compose.ui.node.ComposeUiNode

object k_2 {
    /** Constructor */
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    /** SetResolvedCompositionLocals */
    @JvmField
    val e: Function2<Any?, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    /** SetMeasurePolicy */
    @JvmField
    val f: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    /** SetCompositeKeyHash */
    @JvmField
    val i: Function2<Any?, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}
