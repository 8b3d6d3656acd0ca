/*
 * Draws an inline image with extra horizontal space and a fixed offset from the top of the line.
 */
package app.poker.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class PaddedImageSpan(
    drawable: Drawable,
    private val verticalOffset: Int,
    private val leftPadding: Int,
    private val rightPadding: Int
) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Get the drawable
        val drawable = drawable

        // Calculate the vertical position
        val transY = top + verticalOffset

        // Draw with padding
        canvas.save()
        // The position is measured from the line top plus verticalOffset, not from the baseline y,
        // and the image starts after leftPadding. rightPadding only widens the space reserved for
        // the span.
        canvas.translate(x + leftPadding, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Leaves fm untouched, so the span never changes the line height.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Return total width including padding
        return drawable.intrinsicWidth + leftPadding + rightPadding
    }
}
