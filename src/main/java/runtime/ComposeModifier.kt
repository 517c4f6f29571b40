// Bridge: the shrunk build's invented name ComposeModifier for Compose's State (read through value).
package runtime

typealias ComposeModifier<T> = androidx.compose.runtime.State<T>
