// Bridge: the shrunk build's invented name NavigationCallback for Compose's FocusRequester (the keyboard-action holder's focusRequester).
package focus

typealias NavigationCallback = androidx.compose.ui.focus.FocusRequester
