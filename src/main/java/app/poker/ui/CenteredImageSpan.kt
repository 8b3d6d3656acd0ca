/*
 * An ImageSpan that reports line metrics sized to boundsDrawable's height and centered on the
 * font's own middle, raised by verticalOffset; its width is boundsDrawable's right edge.
 */
package app.poker.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

class CenteredImageSpan(
    drawable: Drawable,
    private val boundsDrawable: Drawable,
    private val verticalOffset: Int,
) : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = boundsDrawable.bounds
        fm?.let {
            val originalDeltaY = (it.descent - it.ascent)
            val centerY = it.ascent + originalDeltaY / 2
            val clearFontHeight = rect.height() / 2
            // With ascent -20, descent 4, height 16 and offset 2, the center is -8, so ascent
            // becomes -18 and descent -2.
            fm.ascent = centerY - clearFontHeight - verticalOffset
            fm.descent = centerY + clearFontHeight - verticalOffset
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }
}
