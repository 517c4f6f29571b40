// Bridge: the shrunk build's name for Compose's LazyGridItemScope.
package x

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias q_2 = LazyGridItemScope
