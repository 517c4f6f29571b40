// Bridge: the shrunk build's invented name StyledText for Compose's AnnotatedString.
package text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
