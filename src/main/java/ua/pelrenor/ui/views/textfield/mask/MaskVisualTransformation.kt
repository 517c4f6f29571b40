// Shows digits through a mask such as " (##) ###-##-##": each '#' takes the next character, the other mask characters are drawn between them.
package ua.pelrenor.ui.views.textfield.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Every mask character other than '#' is drawn literally. The caller's text is expected to hold
 * only the characters that fill the places.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    /**
     * Example: mask " (##) ###-##-##" and text "0501" give " (05) 01". The check at the top of
     * each pass stops before the '-', so literals after the last typed character are never drawn,
     * and an empty text draws nothing.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        var index = 0
        for (char in mask) {
            if (index >= text.length) break
            if (char == PLACEHOLDER) {
                out.append(text[index])
                index++
            } else {
                out.append(char)
            }
        }
        // Characters beyond the mask's places follow as they are.
        if (index < text.length) out.append(text.substring(index))
        return TransformedText(AnnotatedString(out.toString()), offsetMapping(text.length, out.length))
    }

    private fun offsetMapping(originalLength: Int, transformedLength: Int) = object : OffsetMapping {
        // Original offset k maps to the mask index of the k-th '#', capped at the shown length. In
        // the example, offset 4 finds index 9 and caps it to 8, the end. Offsets past every place
        // count on after the full mask.
        override fun originalToTransformed(offset: Int): Int {
            var seen = 0
            for ((i, char) in mask.withIndex()) {
                if (char == PLACEHOLDER) {
                    if (seen == offset) return i.coerceAtMost(transformedLength)
                    seen++
                }
            }
            val places = mask.count { it == PLACEHOLDER }
            return (mask.length + offset - places).coerceIn(0, transformedLength)
        }

        // Counts the places within the first offset shown characters. Example: offset 5, over "
        // (05)", gives 2.
        override fun transformedToOriginal(offset: Int): Int {
            val prefix = mask.take(offset)
            val original = if (offset <= mask.length) prefix.count { it == PLACEHOLDER } else
                mask.count { it == PLACEHOLDER } + (offset - mask.length)
            return original.coerceIn(0, originalLength)
        }
    }

    private companion object {
        const val PLACEHOLDER = '#'
    }
}
