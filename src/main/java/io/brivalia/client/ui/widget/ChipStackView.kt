/*
 * Draws a stack of chip bitmaps from the bottom up, one per whole unit of displayedProgress, each
 * scaled to the view width. Setting progress clamps it to 0..max and either jumps
 * displayedProgress to it and redraws, or records a start time, start value and step and posts
 * animationRunnable after 10 ms. skipNextAnimation forces one jump and is cleared by it.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import io.brivalia.client.R
import widget.ChipStackAnimator

class ChipStackView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {
    private val chipBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_chip)
    private val bitmapAspectRatio  = chipBitmap.height.toDouble() / chipBitmap.width
    @JvmField var animationStartTime = 0L
    @JvmField var animationFrom = 0.0
    @JvmField var animationStep = 0L
    var skipNextAnimation = false

    companion object {
    }

    var progress : Int = 0
        set (value) {
            val old = field
            field = value.coerceIn(0, max)
            if (field != old) {
                removeCallbacks(animationRunnable)
                // Animating needs an already drawn value (displayedProgress starts at -1) and a
                // jump of at least 1000: from 0 to 1500, delta is 15 and becomes the step; from 0
                // to 50 the stack jumps.
                val delta =  Math.abs(displayedProgress - field) / 100
                // only larger jumps from an already drawn state are animated
                if (!skipNextAnimation &&
                    displayedProgress >= 0.0 &&
                    delta >= 10.0 &&
                    !delta.isNaN()) {

                    animationStartTime = System.currentTimeMillis()
                    animationFrom = displayedProgress
                    animationStep = delta.toLong()
                    postDelayed(animationRunnable, 10)
                } else {
                    displayedProgress = field.toDouble()
                    skipNextAnimation = false
                    invalidate()
                }
            }
        }

    var max = 100
        set (value) {
            field = value
            invalidate()
        }

    @JvmField var displayedProgress = -1.0


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chipWidth = width.toDouble()
        val chipHeight = chipWidth * bitmapAspectRatio
        // Spreads the chip positions so the chip at index max - 1 reaches the top edge: height
        // 500, chip height 10 and max 50 give 490 / 49 = 10 px per chip.
        val chipSpacing = (height - chipHeight) / (max - 1)

        // one chip per displayed step, stacked up from the bottom
        for (i in (0 until displayedProgress.toInt())) {
            chipRect.apply {
                left = 0
                bottom = (height - i * chipSpacing).toInt()
                right = (chipHeight / bitmapAspectRatio).toInt()
                top = (height - chipHeight - i * chipSpacing).toInt()
            }
            canvas.drawBitmap(chipBitmap, null, chipRect, null)
        }
    }

    private val chipRect = Rect()
    @JvmField val animationRunnable = ChipStackAnimator(this)
}
