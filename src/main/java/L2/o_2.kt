// Bridge: the shrunk build's name for Compose's PagerScope.
package L2

import androidx.compose.foundation.pager.PagerScope

typealias o_2 = PagerScope
