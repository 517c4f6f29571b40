// The shrunk build's b.b_2: the onDispose result NavGraphSetup kind 0 returns; kind 9 hands back-press handling off the NavHostController again.
package b

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController
import N1.t
import N1.v

class b_2(private val state: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> {
                val controller = state as NavHostController
                controller.v = false
                controller.t()
            }
        }
    }
}
