// Bridge: the shrunk build's invented name for Compose's DisposableEffectResult.
package runtime

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
