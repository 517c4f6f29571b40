/*
 * Renders one block of text in which each listed phrase is styled as a link and tagged with a URL,
 * and opens that URL when the phrase is tapped. The annotated string is built first, with a style
 * span and a "URL" annotation over the same range for each phrase. The click handler then looks up
 * the annotation at the tapped character offset and passes it to the platform URI handler.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    linkTextColor: Color = Color.g,
    linkTextFontWeight: FontWeight = FontWeight.g,
    linkTextDecoration: TextDecoration = TextDecoration.c,
    hyperlinks: List<String> = listOf(""),
    fontSize: TextUnit = TextUnit.c,
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        linkText.forEachIndexed { index, link ->
            val startIndex = fullText.indexOf(link)
            // A phrase that does not occur in the text gets no style and no annotation.
            if (startIndex < 0) return@forEachIndexed
            val endIndex = startIndex + link.length

            addStyle(
                style = SpanStyle(
                    color = linkTextColor,
                    fontWeight = linkTextFontWeight,
                    textDecoration = linkTextDecoration,
                    fontSize = fontSize
                ),
                start = startIndex,
                end = endIndex
            )

            // The URL is taken from hyperlinks by the same index as the phrase, so the two lists
            // must be in matching order.
            addStringAnnotation(
                tag = "URL",
                annotation = hyperlinks[index],
                start = startIndex,
                end = endIndex
            )
        }
        // This span covers the whole text, so the plain text also gets fontSize, not just the
        // links.
        addStyle(
            style = SpanStyle(
                fontSize = fontSize
            ),
            start = 0,
            end = fullText.length
        )
    }
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = {
            annotatedString.getStringAnnotations("URL", it, it).firstOrNull()?.let { annotation ->
                val link = if (annotation.item.startsWith("http")) annotation.item else "${"https://"}${annotation.item}"
                uriHandler.openUri(link)
            }
        }
    )
}
