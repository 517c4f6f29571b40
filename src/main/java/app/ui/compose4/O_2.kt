// Bridge: the shrunk build's name for Compose's LazyGridState.
package app.ui.compose4

typealias O_2 = androidx.compose.foundation.lazy.grid.LazyGridState
