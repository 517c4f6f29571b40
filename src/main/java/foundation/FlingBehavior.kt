// Bridge: the shrunk build's invented name (package foundation) for Compose's FlingBehavior.
package foundation

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
