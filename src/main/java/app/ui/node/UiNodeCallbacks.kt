// Bridge: the shrunk build's invented name UiNodeCallbacks for Compose's ComposeUiNode.Companion; an object, ComposeUiNode itself being internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

object UiNodeCallbacks {
    /** Constructor */
    @JvmField
    val nodeFactory: () -> Any = ComposeUiNode.Constructor

    /** SetMeasurePolicy */
    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    /** SetResolvedCompositionLocals */
    @JvmField
    val setCompositionLocals: Function2<Any?, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    /** SetCompositeKeyHash */
    @JvmField
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}
