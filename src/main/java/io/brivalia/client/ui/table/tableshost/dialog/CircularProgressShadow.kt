/*
 * Draws a glowing countdown ring as an arc from the top of the view, with the radius taken from a
 * dimension resource and the sweep and colour following percentage. Setting turnTimerProgress
 * starts a ValueAnimator that runs a percentage value from a computed start down to zero and
 * passes each update to CircularProgressShadowAnimationListener. Setting it to null cancels the
 * running animation. A software layer is set on the view so the shadow layer configured in onDraw
 * is drawn.
 */
package io.brivalia.client.ui.table.tableshost.dialog

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import io.brivalia.client.R
import dradaro.CircularProgressShadowAnimationListener

class CircularProgressShadow @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) :
    View(context, attrs) {
    private val paint = Paint()

    /**
     * Destructured as (duration, elapsed). Example: (10000, 30000) gives timeRemaining 20000 ms
     * and a start of 20000 / 30000 * 100 ≈ 66.7, animated to 0 over 20000 ms; when the first value
     * is at least the second, timeRemaining is 0 and the start is 0.
     */
    var turnTimerProgress: Pair<Long, Long>? = null
        set(value) {
            field = value
            if (value != null) {
                val (duration, elapsed) = value
                val timeRemaining = (elapsed - duration).coerceAtLeast(0L)
                // The previous animator is cancelled first, so a new value does not leave an older
                // animation still running.
                animator?.cancel()
                val percentageStart = timeRemaining.toFloat() / elapsed * 100
                val percentageAnimator = PropertyValuesHolder.ofFloat(ARG_PERCENTAGE, percentageStart, 0f)
                animator = ValueAnimator().apply {
                    setValues(percentageAnimator)
                    this.duration = timeRemaining
                    addUpdateListener(CircularProgressShadowAnimationListener(this@CircularProgressShadow))
                    start()
                }
            } else {
                animator?.cancel()
            }
        }
    private var animator: ValueAnimator? = null
    private val arcBounds = RectF()

    var percentage: Double = 0.0

    init {
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth =
            context?.resources?.getDimensionPixelSize(R.dimen.circular_progress_bar_stroke_width)
                ?.toFloat() ?: 0f
        paint.strokeCap = Paint.Cap.SQUARE
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
    }

    /**
     * Maps percentage 0..100 to a sweep in degrees, e.g. 50 becomes 180.
     */
    private val currentPercentageToFill: Float get() = (percentage / 100 * 360).toFloat()

    override fun onDraw(canvas: Canvas) {
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        val defaultRadius =
            context.resources.getDimensionPixelSize(R.dimen.table_seats_square_size).toFloat()

        arcBounds.set(
            centerX - defaultRadius,
            centerY - defaultRadius,
            centerX + defaultRadius,
            centerY + defaultRadius
        )

        val currentPercentage = currentPercentageToFill
        // Above 60 percent is green, above 20 is orange, otherwise red; exactly 60 is orange and
        // exactly 20 is red.
        val seatsStrokeColor = when {
            percentage / 100 > 0.6 -> {
                ResourcesCompat.getColor(resources, R.color.poker_green, null)
            }
            percentage / 100 > 0.2 -> {
                ResourcesCompat.getColor(resources, R.color.poker_orange, null)
            }
            else -> {
                ResourcesCompat.getColor(resources, R.color.poker_red2, null)
            }
        }

        paint.color = seatsStrokeColor

        // Blur radius 35 with no offset, in the stroke colour, gives an even glow around the arc.
        paint.setShadowLayer(35f, 0f, 0f, seatsStrokeColor)

        // Start angle 270 is the top of the circle and the sweep runs clockwise; useCenter false
        // draws only the stroke, with no wedge to the centre.
        canvas.drawArc(arcBounds, 270f, currentPercentage, false, paint)
    }

    companion object {
        private const val ARG_PERCENTAGE = "percentage"
    }
}
