// Bridge: the shrunk build's name for Compose's TextFieldValue (a = annotatedString, b = selection as its packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias B_2 = TextFieldValue

/** annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** selection, as the packed TextRange */
val TextFieldValue.b: Long get() = selection.packedValue

/** text of the annotated string (read as value.a.a) */
val AnnotatedString.a: String get() = text
