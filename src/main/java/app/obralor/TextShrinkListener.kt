/*
 * Layout callback that lowers the shared font-size state each time the text overflows. Each write
 * causes another layout, so the shrinking repeats until the text fits or the floor is reached.
 */
package app.obralor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TextShrinkListener(
    val originalSize: TextUnit,
    val sizeState: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.hasVisualOverflow) {
            // Shrink by 2sp per overflowing layout, but never below the minimum size
            val newSize = (sizeState.value.value - 2f).let {
                if (it >= originalSize.value) it.sp else originalSize
            }

            sizeState.value = newSize
        }
    }
}
