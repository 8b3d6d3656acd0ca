/*
 * Draws the same countdown ring as the shadow variant, without the glow, and adds a white arrow
 * bitmap at the arc's leading end whenever the sweep is non-zero. turnTimerProgress starts or
 * cancels a ValueAnimator that runs from a computed percentage down to zero and hands each update
 * to CircularProgressViewAnimationListener. Clearing it also drops the cached indicator drawable.
 * onDraw reads percentage for the sweep and colour, then places the arrow using trigonometry on
 * the arc's radius.
 */
package io.brivalia.client.ui.table.tableshost.dialog

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import io.brivalia.client.R
import kotlin.math.cos
import kotlin.math.sin
import dradaro.CircularProgressViewAnimationListener

class CircularProgressView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint()

    private var indicatorDrawable: Drawable? = null
    /**
     * Same computation as the shadow view: for (10000, 30000) the animation runs from about 66.7
     * to 0 over 20000 ms.
     */
    var turnTimerProgress: Pair<Long, Long>? = null
        set(value) {
            field = value
            if (value != null) {
                val (duration, elapsed) = value
                val timeRemaining = (elapsed - duration).coerceAtLeast(0L)
                animator?.cancel()
                val percentageStart = timeRemaining.toFloat() / elapsed * 100
                val percentageAnimator = PropertyValuesHolder.ofFloat(ARG_PERCENTAGE, percentageStart, 0f)
                animator = ValueAnimator().apply {
                    setValues(percentageAnimator)
                    this.duration = timeRemaining
                    addUpdateListener(CircularProgressViewAnimationListener(this@CircularProgressView))
                    start()
                }
            } else {
                animator?.cancel()
                // Dropped here, but onDraw loads it again on the next draw whenever the sweep is
                // non-zero.
                indicatorDrawable = null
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
    }

    /**
     * Kept as a Double so the zero check in onDraw compares the exact value; 25 percent becomes a
     * 90 degree sweep.
     */
    private val currentPercentageToFill get() = (percentage / 100 * 360)

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        val defaultRadius =
            context.resources.getDimensionPixelSize(R.dimen.table_seats_square_size).toFloat()

        arcBounds.set(
            centerX - defaultRadius,
            centerY - defaultRadius,
            centerX + defaultRadius,
            centerY + defaultRadius
        )

        val currentPercentage = currentPercentageToFill
        val seatsStrokeColor = when {
            // Same thresholds as the shadow view: above 60 is green, above 20 is orange, otherwise
            // red.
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

        canvas.drawArc(arcBounds, 270f, currentPercentage.toFloat(), false, paint)

        if (currentPercentage != 0.0) {
            // Loaded and tinted again on each draw that has a non-zero sweep.
            indicatorDrawable = resources.getDrawable(R.drawable.arrow, null)

            // SRC_IN keeps the arrow's shape and replaces its colours with white1.
            val colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.white1, null),
                PorterDuff.Mode.SRC_IN
            )
            indicatorDrawable?.colorFilter = colorFilter

            indicatorDrawable?.let {
                // The tinted drawable is rasterised into a bitmap of its intrinsic size, and that
                // bitmap is then placed on the view canvas.
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val drawableCanvas = Canvas(bitmap)

                // Uses the same angle frame as drawArc, so the arrow sits at the end of the sweep.
                // For example, percentage 25 gives 90 + 270 = 360 degrees, so cos is 1 and sin is
                // 0, which places it on the right edge at the vertical centre.
                val angle = currentPercentage + 270f
                val angleRadians = Math.toRadians(angle.toDouble())

                it.setBounds(0, 0, drawableCanvas.width, drawableCanvas.height)
                it.draw(drawableCanvas)

                val offsetX = cos(angleRadians) * (arcBounds.width() / 2)
                val offsetY = sin(angleRadians) * (arcBounds.height() / 2)

                // Subtracting half the intrinsic size centres the bitmap on that point; the
                // integer halves are truncated before they are added.
                val drawableX = arcBounds.centerX() - it.intrinsicWidth / 2 + offsetX.toFloat()
                val drawableY = arcBounds.centerY() - it.intrinsicHeight / 2 + offsetY.toFloat()

                // Both coordinates are shifted up and to the left by an eighth of the intrinsic
                // width.
                canvas.drawBitmap(
                    bitmap,
                    drawableX - it.intrinsicWidth / 8f,
                    drawableY - it.intrinsicWidth / 8f,
                    null
                )
            }
        }
    }

    companion object {
        private const val ARG_PERCENTAGE = "percentage"
    }
}
