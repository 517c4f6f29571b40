// Bridge: the shrunk build's invented name SnapshotValue for Compose's State.
package app.ui.runtime

typealias SnapshotValue = androidx.compose.runtime.State<Any?>
