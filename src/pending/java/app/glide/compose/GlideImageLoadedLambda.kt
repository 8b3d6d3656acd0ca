/*
 * Renders the loaded model through ImageContent.render within the content scope. It records
 * whether the scope changed, so the call can be skipped when recomposing with stable inputs. The
 * render flags come from the stored changed value, by the same bit arithmetic as the failed-state
 * lambda.
 */
package app.glide.compose

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.h
import graphics.ColorFilter
import image.ImageContent
import scope.ContentScope
import ui.Alignment

class GlideImageLoadedLambda(
    private val model: Any?,
    private val alignment: Alignment?,
    private val contentScale: h?,
    private val contentDescription: String?,
    private val colorFilter: ColorFilter?,
    private val alpha: Float,
    private val changed: Int
) : (ContentScope, GlideImageState.Loaded, Composer, Int) -> Unit {
    @OptIn(ComposeCompilerApi::class)
    override fun invoke(scope: ContentScope, state: GlideImageState.Loaded, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // When the caller gave no change state for the scope (low bits 0xe are zero),
        // composer.changed decides it: 4 means changed and 2 means same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skip when the scope is unchanged and the composer allows skipping.
        if (((dirty and 0x28b) xor 0x82) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val image = model
            // A null model draws nothing but still goes through the non-skipping branch.
            if (image != null) {
                // Moves this lambda's changed bits to the parameter positions of the image call.
                val shifted = changed shr 9
                ImageContent.render(
                    image, scope.contentModifier(), alignment, contentScale, contentDescription, colorFilter, alpha,
                    composer,
                    (shifted and 0xe000) or ((shifted and 0x380) or 8 or (shifted and 0x1c00))
                            or ((changed shr 12) and 0x70000) or ((changed shr 6) and 0x380000)
                )
            }
        }
    }
}
