// Bridge: the shrunk build's invented name UiNodeCallbacks for Compose's ComposeUiNode.Companion; hands on to t0.k_2.
package app.ui.node

import t0.k_2

object UiNodeCallbacks {
    @JvmField val nodeFactory = k_2.b
    @JvmField val setMeasurePolicy = k_2.f
    @JvmField val setCompositionLocals = k_2.e
    @JvmField val setCompositeKeyHash = k_2.i
}
