/*
 * Shows bold, single-line text that shrinks to fit its space. The font size is held in a state
 * that starts at maxFontSize. A TextShrinkListener lowers it after each layout that overflows, and
 * it never goes below minFontSize.
 */
package app.obralor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    textAlign: TextAlign?,
    color: Color
) {
    // The state is keyed on text, so new text starts again at maxFontSize; for example, with a
    // 20sp maximum and a 12sp minimum, an overflowing text steps through 20, 18, 16, 14 and then
    // 12sp.
    val sizeState = remember(text) {
        mutableStateOf(maxFontSize)
    }

    val onTextLayout = remember(sizeState, minFontSize) {
        TextShrinkListener(
            originalSize = minFontSize,
            sizeState = sizeState
        )
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = sizeState.value,
        fontWeight = FontWeight.Bold,
        fontFamily = iconTheme,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
    )
}
