/*
 * Draws progress as a stretch of a rounded-rectangle outline, optionally with a blurred glow drawn
 * over it. onSizeChanged builds basePath, the full clockwise outline inset by half the stroke.
 * updatePath then cuts from it the segment matching progress / max into progressPath, which onDraw
 * strokes. Every progress or max change rebuilds the segment; until the view has a size, no
 * segment exists and nothing is drawn.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.getDimensionOrThrow
import io.brivalia.client.R

/**
 * strokeWidth and cornerRadius are read with getDimensionOrThrow, so building the view without
 * them throws IllegalArgumentException.
 */
class RectangleProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        private const val INITIAL_PROGRESS = 100
        /**
         * -0x1 is 0xFFFFFFFF as an ARGB color int, which is opaque white.
         */
        private const val INITIAL_COLOR = -0x1
    }

    private val bounds = RectF()
    private val basePath = Path()
    /**
     * Stays null until updatePath first runs with a nonzero size; onDraw draws nothing while it is
     * null.
     */
    private var progressPath: Path? = null

    private val strokePaint = Paint().apply {
        color = INITIAL_COLOR
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val glowPaint = Paint().apply {
        color = INITIAL_COLOR
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private var strokeWidth: Float = 0f

    private var cornerRadius = 0f

    var max: Int = 100
        set(value) {
            if (value == field) {
                return
            }
            field = value
            // Reassigning re-clamps progress to the new max and rebuilds the path.
            progress = progress
        }

    var progress: Int = INITIAL_PROGRESS
        set(value) {
            // There is no equality check, so every assignment rebuilds the path. Values are
            // clamped to 0..max, so 150 of max 100 draws the whole outline.
            field = value.coerceIn(0, max)
            updatePath()
            invalidate()
        }

    var color: Int = INITIAL_COLOR
        set(value) {
            field = value
            strokePaint.color = value
            glowPaint.color = field
            invalidate()
        }

    var glowVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Receive values
        context.obtainStyledAttributes(attrs, R.styleable.RectangleProgressBar, 0, 0).run {
            try {
                strokeWidth = getDimensionOrThrow(R.styleable.RectangleProgressBar_strokeWidth)
                cornerRadius = getDimensionOrThrow(R.styleable.RectangleProgressBar_cornerRadius)
                strokePaint.strokeWidth = strokeWidth
                glowPaint.strokeWidth = strokeWidth
                // Goes through the color setter so both paints receive the color.
                color = getColor(R.styleable.RectangleProgressBar_color, INITIAL_COLOR)
            } finally {
                recycle()
            }
        }
        // The blur radius comes from a dimension resource; the glow is a blurred second stroke of
        // the same path.
        glowPaint.maskFilter = BlurMaskFilter(
                resources.getDimension(
                        R.dimen.rectangleProgressBar_glowRadius
                ), BlurMaskFilter.Blur.NORMAL
        )
    }

    private fun updatePath() {
        // Before layout, width and height are 0; onSizeChanged calls this again once the size is
        // known.
        if (width == 0 || height == 0) {
            return
        }

        val progressPercent = progress.toFloat() / max.toFloat()
        // Each of the four corners is a quarter circle with length π r / 2.
        val baseArcLength = (Math.PI * cornerRadius / 2).toFloat()
        val adjustedHeight = height.toFloat() - strokeWidth - cornerRadius * 2
        val adjustedWidth = width.toFloat() - strokeWidth - cornerRadius * 2
        // Worked example: a 200 x 100 view with stroke 4 and corner radius 10 has straight sides
        // of 176 and 76 and arcs of 15.71. That gives a perimeter of about 566.8 and a
        // startPosition of (15.71 + 76 + 88) / 566.8 ≈ 0.317.
        val perimeterLength = (adjustedWidth + adjustedHeight) * 2 + baseArcLength * 4

        // This is negative when the stroke and corners do not fit in the view; the method then
        // returns and the previous progressPath stays.
        if (perimeterLength < 0) {
            return
        }

        // Progress is drawn backwards from this fraction of the outline, wrapping past its start
        val startPosition = (baseArcLength + adjustedHeight + adjustedWidth / 2) / perimeterLength

        val completePath = Path()

        // The first piece ends at startPosition and is cut off at the outline's beginning when
        // progress reaches past it; 20% gives the span 0.117 to 0.317.
        val subBasePosition = startPosition - progressPercent
        val subBasePath = Path()
        val subBasePathMeasure = PathMeasure(basePath, false)
        // Fractions are multiplied by the measured path length, so perimeterLength only serves to
        // compute the fractions and the guard above.
        subBasePathMeasure.getSegment(
                subBasePathMeasure.length * if (subBasePosition < 0) {
                    0f
                } else {
                    subBasePosition
                }, subBasePathMeasure.length * startPosition, subBasePath, true
        )
        completePath.addPath(subBasePath)

        // Any overflow continues from the outline's end. With 50% and startPosition 0.317, the
        // first piece covers 0 to 0.317 and this one 0.817 to 1, totalling 0.5.
        if (progressPercent > startPosition) {
            val superBasePath = Path()
            val superBasePathMeasure = PathMeasure(basePath, false)
            superBasePathMeasure.getSegment(
                    superBasePathMeasure.length * (startPosition - (progressPercent - 1f)),
                    superBasePathMeasure.length * 1f,
                    superBasePath,
                    true
            )
            completePath.addPath(superBasePath)
        }

        progressPath = completePath
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        progressPath?.run {
            canvas.drawPath(this, strokePaint)
            // The glow is drawn after the sharp stroke, so it lies over it.
            if (glowVisible) {
                canvas.drawPath(this, glowPaint)
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The outline sits half a stroke inside the view, so the full stroke width stays within
        // the view bounds.
        val halfWidth = strokeWidth / 2
        bounds.set(halfWidth, halfWidth, width - halfWidth, height - halfWidth)
        basePath.apply {
            reset()
            addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        updatePath()
    }
}
