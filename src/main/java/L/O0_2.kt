// Bridge: the shrunk build's name for Compose's SkippableUpdater.
package L

import androidx.compose.runtime.SkippableUpdater

typealias O0_2 = SkippableUpdater<Any?>
