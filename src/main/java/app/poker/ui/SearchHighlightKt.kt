/*
 * Builds an AnnotatedString from the receiver in which every literal match of any pattern string
 * is styled and tagged with an annotation whose tag and item are the matched text, while unmatched
 * gaps are copied plain.
 */
package app.poker.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

fun String.highlightMatches(pattern: Array<String>, style: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        // Pattern.quote keeps each term literal, so "a.b" does not match "axb".
        val regex = pattern.joinToString("|") { java.util.regex.Pattern.quote(it) }.toRegex()

        var start = 0
        regex.findAll(this@highlightMatches).asIterable().forEach {
            // Adding one to endInclusive gives an exclusive end, which suits substring and the
            // next gap.
            val (rangeStartIndex, rangeEndIndex) = it.range.let { x -> x.start to x.endInclusive + 1 }

            if(rangeStartIndex > start) {
                this.append(this@highlightMatches.substring(startIndex = start, endIndex = rangeStartIndex))
            }

            this.pushStringAnnotation(it.value, it.value)
            this.withStyle(style) {
                append(it.value)
            }
            this.pop()

            start = rangeEndIndex
        }

        if (start < this@highlightMatches.length) {
            append(this@highlightMatches.substring(startIndex = start))
        }
    }
}
