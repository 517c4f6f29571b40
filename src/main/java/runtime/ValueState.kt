// Bridge: the shrunk build's invented name ValueState for Compose's MutableState.
package runtime

typealias ValueState = androidx.compose.runtime.MutableState<Any?>
