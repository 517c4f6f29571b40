// Bridge: the shrunk build's name for Compose's LayoutNode, typed by its public supertype LayoutInfo (the class is internal); Y = set modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

typealias a_2 = LayoutInfo

/** modifier = value */
fun LayoutInfo.Y(value: Modifier) {
    (this as LayoutNode).modifier = value
}
