/*
 * Draws a circular quality gauge around an image: a filled disc behind the image, then a shadow
 * ring shifted down by shadowOffset, a highlight ring, and a progress arc whose gradient depends
 * on which configured range holds the current progress. The init block reads colors, ranges and
 * sizes from the QualityIndicator styleable, builds one unit-space gradient per range plus a
 * neutral one, and creates the paints. onLayout then fits progressRect, circleRadius and the
 * shared matrix to the view size, and onDraw paints the layers in order. Setting progress, max or
 * colorize updates sweepAngle or drops the cached shader, which is rebuilt lazily at the next
 * draw.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import io.brivalia.client.R
import kotlin.math.min

/**
 * The init block uses the ...OrThrow readers, so the view can only be built from attributes that
 * set inset, all eight gradient colors, highlightColor and fillColor; a missing one throws
 * IllegalArgumentException.
 */
class QualityIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : AppCompatImageView(context, attrs, 0) {

    companion object {
        /**
         * Only the starting value of inset; init replaces it with the required inset attribute
         * before anything is drawn.
         */
        private const val DEFAULT_INSET = 20
    }

    /**
     * Arc length in degrees, computed as 360 / max * progress; for example, progress 25 of max 100
     * gives 90.
     */
    private var sweepAngle = 0f
    /**
     * Radius shared by the fill disc and all three rings; it is set in onLayout and stays 0 until
     * the first layout.
     */
    private var circleRadius = 0f

    /**
     * Serves both as the margin from the view edge and as the stroke width of every ring, so each
     * ring spreads inset / 2 on either side of circleRadius.
     */
    private var inset: Int = DEFAULT_INSET

    var max: Float = 100f
        set(value) {
            // Returning on an equal value skips the re-clamp and the redraw.
            if (value == field) {
                return
            }
            field = value
            // Reassigning progress re-clamps it to the new max and recomputes the sweep; the
            // setter returns early when the clamped value is unchanged, so the sweep is set for the
            // new max here as well.
            progress = progress
            sweepAngle = (360f / max) * progress
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped, not rejected: with max 100, 130 becomes 100 and -5
            // becomes 0.
            val newValue = value.coerceIn(0f, max)
            if (newValue == field) {
                return
            }
            field = newValue
            sweepAngle = (360f / max) * newValue
            // Dropping the cache makes the next draw ask progressShaderProvider again, so crossing
            // a range boundary swaps the gradient.
            progressShader = null
            invalidate()
        }

    var colorize: Boolean = true
        set(value) {
            field = value
            // The cache is cleared so the provider switches between the range gradients and
            // defaultShader at the next draw.
            progressShader = null
            invalidate()
        }

    /**
     * Vertical shift of the shadow ring; onLayout also subtracts it from the arc box size and
     * shifts the box right by half of it.
     */
    private var shadowOffset = 0f
    /**
     * Bounding box of the progress arc; its center is also the center of every circle drawn.
     */
    private val progressRect = RectF()
    private lateinit var fillPaint: Paint
    private lateinit var shadowPaint: Paint
    private lateinit var highlightPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var defaultShader: Shader
    /**
     * Keys are inclusive ranges, and the lookup takes the first containing entry in insertion
     * order, which mapOf keeps. A progress exactly on lowHighStart therefore picks the low shader.
     */
    private lateinit var colorShaderMap: Map<ClosedFloatingPointRange<Float>, Shader>

    /**
     * Filled lazily from progressShaderProvider. A null result is not kept, so the provider is
     * asked again at each draw until it returns a shader.
     */
    private var progressShader: Shader? = null
        get() {
            var shader = field
            if (shader == null) {
                shader = progressShaderProvider.createShader(progress)
                field = shader
            }
            return shader
        }

    /**
     * Replacing the provider does not clear a shader already cached; the new provider is first
     * consulted after the next change to progress or colorize.
     */
    var progressShaderProvider: ShaderProvider = GradientShaderProvider()

    /**
     * Maps a progress value to the arc's shader. Returning null leaves the paint with whatever
     * shader it held before.
     */
    interface ShaderProvider {
        fun createShader(progress: Float): Shader?
    }

    private inner class GradientShaderProvider : ShaderProvider {
        override fun createShader(progress: Float): Shader? {
            // A progress of 0 lies below Float.MIN_VALUE, the smallest positive Float, so it
            // matches no range here and null is returned.
            return if (colorize) {
                colorShaderMap.entries.firstOrNull { it.key.contains(progress) }?.value
            } else {
                defaultShader
            }
        }
    }

    /**
     * Declared before init because init hands it to every gradient, and property initializers and
     * init blocks run in source order. onLayout scales it to the arc box so the unit gradients
     * cover the gauge.
     */
    private val matrix = Matrix()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.QualityIndicator, 0, 0).run {
            try {
                // Each ...OrThrow call raises IllegalArgumentException when its attribute is
                // absent; the finally block still recycles the array.
                inset = getDimensionPixelSizeOrThrow(
                    R.styleable.QualityIndicator_inset
                )

                // Read color and range values for color map
                val lowColorStart = getColorOrThrow(
                    R.styleable.QualityIndicator_lowColorStart
                )
                val lowColorEnd = getColorOrThrow(
                    R.styleable.QualityIndicator_lowColorEnd
                )
                val midColorStart = getColorOrThrow(
                    R.styleable.QualityIndicator_midColorStart
                )
                val midColorEnd = getColorOrThrow(
                    R.styleable.QualityIndicator_midColorEnd
                )
                val highColorStart = getColorOrThrow(
                    R.styleable.QualityIndicator_highColorStart
                )
                val highColorEnd = getColorOrThrow(
                    R.styleable.QualityIndicator_highColorEnd
                )
                val noColorStart = getColorOrThrow(
                    R.styleable.QualityIndicator_noColorStart
                )
                val noColorEnd = getColorOrThrow(
                    R.styleable.QualityIndicator_noColorEnd
                )
                // Upper end of the low range and lower end of the mid range. Without the attribute
                // it is Float.MIN_VALUE, and the low range shrinks to a single point.
                val lowHighStart = getFloat(
                    R.styleable.QualityIndicator_lowHighStart,
                    Float.MIN_VALUE
                )
                // Boundary between the mid and high ranges; it also defaults to Float.MIN_VALUE
                // when the attribute is absent.
                val middleHighStart = getFloat(
                    R.styleable.QualityIndicator_middleHighStart,
                    Float.MIN_VALUE
                )

                // Define progress range
                max = getFloat(R.styleable.QualityIndicator_max, max)

                // Get paint values
                val highlightColor = getColorOrThrow(
                    R.styleable.QualityIndicator_highlightColor
                )
                // Optional; the default 0 is a fully transparent color, so the shadow ring is
                // invisible unless this is set.
                val shadowColor = getColor(
                    R.styleable.QualityIndicator_shadowColor,
                    0
                )
                // Optional; the default 0 places the shadow ring directly under the highlight
                // ring.
                shadowOffset = getDimension(
                    R.styleable.QualityIndicator_shadowOffset,
                    0f
                )
                val fillColor = getColorOrThrow(
                    R.styleable.QualityIndicator_fillColor
                )

                // Create color map
                val gradientType = Shader.TileMode.MIRROR
                // Every gradient runs in unit space from (0, 1) to (1, 0), which becomes
                // bottom-left to top-right once matrix scales it. MIRROR reflects the colors
                // beyond those two points.
                val orientationStart = 0f
                val orientationEnd = 1f
                val highShader = LinearGradient(
                    orientationStart,
                    orientationEnd,
                    1f,
                    0f,
                    intArrayOf(highColorStart, highColorEnd),
                    null,
                    gradientType
                )
                highShader.setLocalMatrix(matrix)
                val midShader = LinearGradient(
                    orientationStart,
                    orientationEnd,
                    1f,
                    0f,
                    intArrayOf(midColorStart, midColorEnd),
                    null,
                    gradientType
                )
                midShader.setLocalMatrix(matrix)
                val lowShader = LinearGradient(
                    orientationStart,
                    orientationEnd,
                    1f,
                    0f,
                    intArrayOf(lowColorStart, lowColorEnd),
                    null,
                    gradientType
                )
                lowShader.setLocalMatrix(matrix)
                defaultShader = LinearGradient(
                    orientationStart,
                    orientationEnd,
                    1f,
                    0f,
                    intArrayOf(noColorStart, noColorEnd),
                    null,
                    gradientType
                )
                defaultShader.setLocalMatrix(matrix)
                // The last range reaches Float.MAX_VALUE, so any progress at or above
                // middleHighStart takes the high shader.
                colorShaderMap = mapOf(
                        (Float.MIN_VALUE..lowHighStart) to lowShader,
                        (lowHighStart..middleHighStart) to midShader,
                        (middleHighStart..Float.MAX_VALUE) to highShader
                )

                // Create paints
                progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // Stroke width equals inset, matching the ring width that onLayout reserves
                    // around circleRadius.
                    strokeWidth = inset.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    style = Paint.Style.STROKE
                }
                highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = highlightColor
                    strokeWidth = inset.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    style = Paint.Style.STROKE
                }
                shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = shadowColor
                    strokeWidth = inset.toFloat()
                    strokeCap = Paint.Cap.ROUND
                    style = Paint.Style.STROKE
                }
                fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = fillColor
                    style = Paint.Style.FILL
                }
            } finally {
                // Runs whether or not a required attribute threw, so the typed array is always
                // released.
                recycle()
            }
        }

        // Custom outline provider
        outlineProvider = RoundOutlineProvider()
    }

    /**
     * Layers are painted back to front: fill disc, the image via super.onDraw, shadow, highlight,
     * then the progress arc on top.
     */
    override fun onDraw(canvas: Canvas) {
        with(progressRect) {
            canvas.drawCircle(centerX(), centerY(), circleRadius, fillPaint)

            super.onDraw(canvas)

            canvas.drawCircle(centerX(), centerY() + shadowOffset, circleRadius, shadowPaint)
            canvas.drawCircle(centerX(), centerY(), circleRadius, highlightPaint)

            progressShader?.let {
                // Reapplied on every draw so the shader uses the scale that onLayout last wrote
                // into matrix.
                it.setLocalMatrix(matrix)
                progressPaint.shader = it
            }
            // Starts at -90 degrees (12 o'clock) with a negative sweep, so the arc grows
            // counterclockwise; a 90 degree sweep ends at 9 o'clock.
            canvas.drawArc(progressRect, -90f, -sweepAngle, false, progressPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // For a 200 x 200 view with inset 20 and shadowOffset 8, adjustedSize is 172 and
        // progressRect is (24, 20, 176, 172), a 152 square centered at (100, 96). circleRadius is
        // (200 - 8) / 2 - 20 = 76, half the box width, so the rings and the arc line up.
        val actualSize = min(width, height).toFloat()
        val adjustedSize = actualSize - inset - shadowOffset
        progressRect.set(
                inset + shadowOffset / 2,
                inset.toFloat(),
                adjustedSize + shadowOffset / 2,
                adjustedSize
        )
        matrix.setScale(adjustedSize, adjustedSize)
        circleRadius = (min(width, height) - shadowOffset) / 2 - inset
    }

    /**
     * The outline is used for the view's elevation shadow and clipping. It is inset by inset / 2
     * on each side, with a corner radius of half its width, so it is a circle when the view is
     * square.
     */
    private inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val rect = Rect(
                    inset / 2,
                    inset / 2,
                    width - inset / 2,
                    height - inset / 2

            )
            with(rect) {
                outline.setRoundRect(this, width() / 2f)
            }
        }
    }
}
