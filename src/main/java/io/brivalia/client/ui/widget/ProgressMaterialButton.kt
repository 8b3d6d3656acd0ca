/*
 * Draws a drawable taken from its attributes beneath the button's own content, sized to the whole
 * view in onSizeChanged and given the button's drawable state on each change. backgroundLevel sets
 * that drawable's level within 0..10000, the Drawable level range, starting at the full 10000.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.getDrawableOrThrow
import io.brivalia.client.R
import com.google.android.material.button.MaterialButton

/**
 * Button that draws a level-based background drawable behind its content.
 */
class ProgressMaterialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
    private val backgroundDrawable: Drawable

    companion object {
        private const val progressMax = 10_000
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressMaterialButton, 0, 0).apply {
            try {
                // Throws if the attribute is missing; recycle still runs in finally.
                backgroundDrawable = getDrawableOrThrow(0)
                backgroundDrawable.level = progressMax
            } finally {
                recycle()
            }
        }
    }

    override fun drawableStateChanged() {
        backgroundDrawable.state = drawableState
        super.drawableStateChanged()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super.onDraw, so text and icon appear on top of it.
        backgroundDrawable.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundDrawable.bounds = Rect(0, 0, w ,h)
    }

    var backgroundLevel: Int
        get() = backgroundDrawable.level
        set(it) {
            // Out-of-range levels are clamped (12000 becomes 10000), and the view is redrawn only
            // when the level really changes.
            it.coerceIn(0, progressMax).also { coercedLevel ->
                if (coercedLevel != backgroundLevel) {
                    backgroundDrawable.level = coercedLevel
                    invalidate()
                }
            }
        }
}
