// Bridge: the shrunk build's invented name UiNodeSetters for Compose's ComposeUiNode.Companion; an object, ComposeUiNode itself being internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uinode

import androidx.compose.ui.node.ComposeUiNode

object UiNodeSetters {
    /** Constructor */
    @JvmField
    val CONSTRUCTOR: () -> Any = ComposeUiNode.Constructor

    /** SetMeasurePolicy */
    @JvmField
    val SET_MEASURE_POLICY: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    /** SetResolvedCompositionLocals */
    @JvmField
    val SET_RESOLVED_COMPOSITION_LOCALS: Function2<Any?, Any?, Unit> =
        ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    /** SetCompositeKeyHash */
    @JvmField
    val SET_COMPOSITE_KEY_HASH: Function2<Any?, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}
