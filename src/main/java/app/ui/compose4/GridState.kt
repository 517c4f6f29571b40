// Bridge: the shrunk build's invented name GridState for Compose's LazyGridState.
package app.ui.compose4

typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
