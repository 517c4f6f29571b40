// Bridge: the shrunk build's name for the receiver of a bottom-sheet destination's content, Compose's ColumnScope.
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope

typealias BottomSheetScope = ColumnScope
