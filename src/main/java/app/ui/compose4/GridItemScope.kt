// Bridge: the shrunk build's invented name GridItemScope for Compose's LazyGridItemScope.
package app.ui.compose4

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
