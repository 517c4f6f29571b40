// Bridge: the shrunk build's name for paging's LoadState.Loading.
package P1

import androidx.paging.LoadState

typealias Q_2 = LoadState.Loading
