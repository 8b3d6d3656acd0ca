/*
 * Renders the model through ImageContent.render when the image request has failed, using the
 * scope's content modifier. The state argument and the invoke changedFlags are not read. Render
 * flags are derived only from the stored changed value.
 */
package app.glide.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.h
import graphics.ColorFilter
import image.ImageContent
import scope.ContentScope
import ui.Alignment

class GlideImageFallbackLambda(
    private val model: Any?,
    private val alignment: Alignment?,
    private val contentScale: h?,
    private val contentDescription: String?,
    private val colorFilter: ColorFilter?,
    private val alpha: Float,
    private val changed: Int
) : (ContentScope, GlideImageState.Failed, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, state: GlideImageState.Failed, composer: Composer, changedFlags: Int) {
        // Copying to a local lets the null check smart-cast the value. A null model renders
        // nothing.
        val image = model
        if (image != null) {
            // Moves this lambda's changed bits to the parameter positions of the image call.
            val shifted = changed shr 9
            // For example, changed = 0 gives flags 8, and changed = 0x2000000 gives 0x1000 from
            // shifted, 0x80000 from changed shr 6, and 8, which is 0x81008.
            ImageContent.render(
                image,
                scope.contentModifier(),
                alignment,
                contentScale,
                contentDescription,
                colorFilter,
                alpha,
                composer,
                (shifted and 0xe000) or ((shifted and 0x380) or 8 or (shifted and 0x1c00)) or ((changed shr 12) and 0x70000) or ((changed shr 6) and 0x380000)
            )
        }
    }
}
