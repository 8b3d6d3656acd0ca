package painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.LayoutDirection

/**
 * Prepares and applies the needed properties to be able to draw content through the
 * [Painter] contract.
 */
abstract class Painter {
    /**
     * Adds an optional alpha to apply to the painner contents when drawn with a value between
     * 0.0 and 1.0
     */
    private var alpha: Float = 1.0f

    /**
     * Add an optional [ColorFilter] to apply to the painter contents when drawn.
     */
    private var colorFilter: ColorFilter? = null

    /** Specifies the size of the [Painter] need to be able to draw it's contents. */
    abstract val intrinsicSize: Size

    /**
     * True when alpha or color filter must be applied through paint and a save layer because the
     * subclass did not take them.
     */
    private var useLayer = false
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    private var paint: Paint? = null

    /**
     * Callback to configure the [Painter]s required alpha value.
     *
     * @param alpha Value to be used to configure the alpha at draw time. Represents a value
     * between 0.0 and 1.0
     *
     * @return Boolean to signify the alpha was applied or not.
     */
    protected open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    /**
     * Callback to configure the optional [ColorFilter] for this [Painter]
     *
     * @param colorFilter Optional [ColorFilter] to set the optional tint at draw time.
     *
     * @return Boolean to signify the [ColorFilter] was applied or not.
     */
    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    /**
     * Callback to configure the [LayoutDirection] of the [Painter] instance
     *
     * @param layoutDirection Value to be used to apply direction-aware configuration from
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Callback to draw the contents of this [Painter] with the provided [DrawScope]
     */
    protected abstract fun DrawScope.onDraw()

    /**
     * Controller function that sets up the internal properties like [alpha], [colorFilter],
     * [layoutDirection] and whether a [Paint] should be used to set the aforementioned properties.
     * Once this is setup, the [Painter] implementation is invoked through [onDraw]
     *
     * @param size the size of the current drawable space
     * @param alpha Alpha to draw the current painter with
     * @param colorFilter Optional tint for the current painter that represents the color
     * to tint the image content with at draw time.
     */
    fun DrawScope.draw(
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Assign alpha
        if (this@Painter.alpha != alpha) {
            // A subclass that returns true handles alpha itself, and paint is left untouched.
            if (!applyAlpha(alpha)) {
                // alpha cannot be performed in the implementation, apply it in the paint / canvas
                // layer if alpha != 1.0
                if (alpha == 1.0f) {
                    useLayer = false
                    paint?.alpha = alpha
                } else {
                    useLayer = true
                    // Paint is allocated lazily, only once a layer is first needed.
                    paint = paint ?: Paint()
                    paint!!.alpha = alpha
                }
            }
            this@Painter.alpha = alpha
        }

        // Assign color filter
        if (this@Painter.colorFilter != colorFilter) {
            // A subclass that returns true handles the filter itself, and paint is left untouched.
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    useLayer = false
                    paint?.colorFilter = null
                } else {
                    useLayer = true
                    paint = paint ?: Paint()
                    paint!!.colorFilter = colorFilter
                }
            }
            this@Painter.colorFilter = colorFilter
        }

        // Assign layout direction
        if (this@Painter.layoutDirection != layoutDirection) {
            // Only called on change; the direction compared here is the DrawScope's.
            onLayoutDirectionChanged(layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }

        // Shrinks the drawing area from the right and bottom only. With a 100x80 scope and size
        // 60x50, the insets are 40 and 30, so content fills the top-left 60x50.
        val widthInset = this.size.width - size.width
        val heightInset = this.size.height - size.height
        drawContext.transform.inset(
            left = 0f,
            top = 0f,
            right = widthInset,
            bottom = heightInset
        )

        // Use try/finally to reset the transform matrix back to it's original value at the start
        // of this function in case an error is thrown during the children layer drawing
        try {
            // Zero alpha or an empty size draws nothing, but the finally block still restores the
            // insets.
            if (alpha > 0.0f) {
                if (size.width > 0.0f && size.height > 0.0f) {
                    if (useLayer) {
                        // If we are using the Paint variant, wrap with saveLayer to apply
                        // the values
                        drawContext.canvas.withSaveLayer(
                            Rect(Offset.Zero, size),
                            paint ?: Paint().also { paint = it }
                        ) {
                            onDraw()
                        }
                    } else {
                        // If we don't need to apply the alpha nor colorFilter, just draw the
                        // contents directly
                        onDraw()
                    }
                }
            }
        } finally {
            // Negated insets undo the earlier inset; this runs even if onDraw throws.
            drawContext.transform.inset(
                left = -0.0f,
                top = -0.0f,
                right = -widthInset,
                bottom = -heightInset
            )
        }
    }
}
