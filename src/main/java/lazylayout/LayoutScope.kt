// Bridge: the shrunk build's invented name (package lazylayout) for Compose foundation's LazyLayoutMeasureScope.
package lazylayout

typealias LayoutScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
