// Bridge: the shrunk build's name for Compose's DisposableEffectScope.
package L

import androidx.compose.runtime.DisposableEffectScope

typealias P_2 = DisposableEffectScope
