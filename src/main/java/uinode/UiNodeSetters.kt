// Bridge: the shrunk build's invented name UiNodeSetters for Compose's ComposeUiNode.Companion; hands on to t0.k_2.
package uinode

import t0.k_2

object UiNodeSetters {
    @JvmField val CONSTRUCTOR = k_2.b
    @JvmField val SET_MEASURE_POLICY = k_2.f
    @JvmField val SET_RESOLVED_COMPOSITION_LOCALS = k_2.e
    @JvmField val SET_COMPOSITE_KEY_HASH = k_2.i
}
