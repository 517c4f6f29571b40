// Bridge: the shrunk build's invented name (package platform) for Compose's FocusManager.
package platform

typealias FocusManager = androidx.compose.ui.focus.FocusManager
