// Bridge: the shrunk build's name for Compose's AnnotatedString.
package A0

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString
