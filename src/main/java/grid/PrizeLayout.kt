// Bridge: the shrunk build's invented name PrizeLayout for Compose's LazyGridState (the prize grid's scroll state).
package grid

typealias PrizeLayout = androidx.compose.foundation.lazy.grid.LazyGridState
