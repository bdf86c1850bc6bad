/*
 * Renders an HTML string as Compose text with extra links. The HTML is parsed once into an
 * AnnotatedString, and all links share one underlined style. A clickable span is then added over
 * the first match of highlightedText, and optionally call links over phone-number matches. The
 * result is remembered per text, link colour, highlight and phone flag, so it is rebuilt only when
 * one of those changes.
 */
package com.telvinor.android.ui.compose.text

import android.util.Patterns
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text given as HTML (links included). [highlightedText], where it occurs, becomes a link that
 * calls [onHighlightAction]; with [hasCallLinkPattern] phone numbers become call links. Links take
 * [linkTextColor] (the text colour when unspecified) and are underlined.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
    linkTextColor: Color = Color.Unspecified,
    highlightedText: String? = null,
    onHighlightAction: () -> Unit = {},
    hasCallLinkPattern: Boolean = false,
) {
    // The remembered string keeps its click lambda across recompositions. Reading through this
    // state lets that lambda call the newest onHighlightAction without making the callback a
    // remember key.
    val currentOnHighlightAction = rememberUpdatedState(onHighlightAction)
    // If textStyle.color is also Unspecified, the link colour stays Unspecified.
    val linkColor = if (linkTextColor != Color.Unspecified) linkTextColor else textStyle.color
    val annotated = remember(text, linkColor, highlightedText, hasCallLinkPattern) {
        val linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
        val html = AnnotatedString.fromHtml(text, linkStyles)
        AnnotatedString.Builder(html).apply {
            // Searches run on the parsed plain text, not the raw HTML, so match offsets line up
            // with the annotated string. For example, "<b>Call</b> us" is searched as "Call us".
            val plain = html.text
            if (!highlightedText.isNullOrBlank()) {
                // Only the first, case-sensitive occurrence is linked. A highlight that is absent
                // after parsing adds nothing.
                val start = plain.indexOf(highlightedText)
                if (start >= 0) {
                    addLink(
                        LinkAnnotation.Clickable(HIGHLIGHT_TAG, linkStyles) { currentOnHighlightAction.value() },
                        start,
                        start + highlightedText.length,
                    )
                }
            }
            if (hasCallLinkPattern) {
                val matcher = Patterns.PHONE.matcher(plain)
                while (matcher.find()) {
                    val number = matcher.group()
                    // Every match is linked, even one already inside an HTML anchor or the
                    // highlight. The URI keeps only digits and '+'; for example, "+1 555-0100"
                    // becomes "tel:+15550100".
                    addLink(LinkAnnotation.Url("tel:${number.filter { it.isDigit() || it == '+' }}", linkStyles), matcher.start(), matcher.end())
                }
            }
        }.toAnnotatedString()
    }
    Text(text = annotated, modifier = modifier, style = textStyle)
}

private const val HIGHLIGHT_TAG = "highlight"
