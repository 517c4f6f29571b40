// Bridge: the shrunk build's invented name for Compose's DisposableEffectScope.
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
