package io.brivalia.client.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import widget.AutoResizeTextViewHolder

class AutoResizeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    // Minimum text size for this text view.
    private var minTextSize = 20f

    // Set once construction is done; resizing is skipped before that.
    private val sizeToFit: Boolean

    // Boolean for quick test on cached views.
    private val useCache = true

    // Paint to compute text size.
    private val textPaint: TextPaint? = TextPaint(paint)

    // Base text size.
    private var textSize: Float

    // Rectangle used to store intermediate bounds during calculations.
    private val textRect = RectF()

    // Rectangle used for intermediate bounds comparisons.
    private val targetBounds: RectF? = RectF()

    // Multiplier to the current line spacing.
    private var lineSpacingMultiplier = 1.0f

    // Points of the original line spacing.
    private var lineSpacingExtra = 0.0f

    // Max number of lines that AutoResizeTextView can have.
    // getMaxLines() reads this field as the overrides below left it while the superclass
    // constructor ran, so a count that a layout sets stays; it is still 0 if none was set.
    private var maxLines = getMaxLines()

    // Width for this text view.
    private var textWidth = 0

    // Cached configurations.
    private val sizeCache: SparseIntArray? = SparseIntArray()
    private val searcher: AutoResizeTextViewHolder


    companion object {
        /**
         * Binary search for the largest integer px size from minSize to maxSize - 1 whose text
         * fits bounds. If maxSize <= minSize the loop never runs and minSize is returned.
         */
        private fun findBestSize(minSize: Int, maxSize: Int, holder: AutoResizeTextViewHolder, bounds: RectF?): Int {
            var high = maxSize - 1
            var low = minSize
            var best = minSize
            while (low <= high) {
                // This is (low + high) ushr 1, and the unsigned shift keeps the midpoint right
                // even if the sum overflows. With low 20 and high 39, middle is 29.
                val middle = low + high ushr 1
                val textView = holder.textView
                textView.textPaint?.textSize = middle.toFloat()
                val text = textView.text.toString()
                val maxLines = textView.maxLines

                // Now we need to measure the height, to check if it fits inside the bound.
                // If it does then it is at least our new best. Take into account the case of
                // maxLines being set to -1, so that it always means "no limit".

                val textRect = textView.textRect

                // A single line needs no layout: its height is the font spacing and its width the
                // measured text.
                if (maxLines == 1) {
                    textRect.bottom = textView.textPaint?.fontSpacing ?: 0f
                    textRect.right = textView.textPaint?.measureText(text) ?: 0f
                } else {
                    val layout = StaticLayout(
                        text,
                        textView.textPaint,
                        textView.textWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        textView.lineSpacingMultiplier,
                        textView.lineSpacingExtra,
                        true
                    )

                    // Too many lines: treat this size as too big
                    if (textView.maxLines != -1 && layout.lineCount > textView.maxLines) {
                        high = middle - 1
                        best = high
                        continue
                    }
                    textRect.bottom = layout.height.toFloat()
                    var maxWidth = -1
                    for (i in 0 until layout.lineCount) {
                        if (maxWidth < layout.getLineWidth(i)) {
                            maxWidth = layout.getLineWidth(i).toInt()
                        }
                    }
                    textRect.right = maxWidth.toFloat()
                }
                // targetBounds sets only right and bottom, so both rectangles must start at the
                // origin for contains() to compare sizes.
                textRect.offsetTo(0f, 0f)
                // A null bounds counts as not fitting and drives the search downwards.
                if (bounds != null && bounds.contains(textRect)) {
                    // May be too small, don't worry we will find the best match
                    best = low
                    low = middle + 1
                } else {
                    // Too big, try to reduce, also we will find the best match
                    high = middle - 1
                    best = high
                }
            }
            return best
        }
    }


    /**
     * Returns this class's own count, where -1 means no limit, as findBestSize expects.
     */
    override fun getMaxLines(): Int {
        return maxLines
    }

    private fun autoResize() {
        // Overrides can run from the superclass constructor before this class's fields are set.
        // sizeToFit is still false then, so those calls return here.
        if (!sizeToFit) {
            return
        }
        val startSize = minTextSize.toInt()
        // This is the space inside the compound padding, which each candidate size must fit.
        val heightLimit = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        textWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        targetBounds?.right = textWidth.toFloat()
        targetBounds?.bottom = heightLimit.toFloat()
        // textSize is the requested size in px and is the upper limit of the search. The fitted
        // size is applied through super, so only the setTextSize overrides change this limit.
        val maxSize = textSize.toInt()
        var best: Int
        best = if (useCache) {
            // The key is only the text length, so different texts of equal length share one cached
            // size. SparseIntArray returns 0 for a missing key, so 0 means not cached.
            val key = text.toString().length
            val size = sizeCache?.get(key)

            // not cached ?
            if (size == 0) {
                // get fitting size
                best = findBestSize(startSize, maxSize, searcher, targetBounds)
                sizeCache?.put(key, best)
                best
            } else {
                // A cached configuration has been found
                size ?: 1
            }
        } else {
            // get fitting size
            findBestSize(startSize, maxSize, searcher, targetBounds)
        }

        // Set the best size to the TextView
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best.toFloat())
    }

    private fun refreshSize() {
        text.toString()
        autoResize()
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        // Cached sizes were found for the old bounds, so they are dropped before any resize.
        sizeCache?.clear()
        super.onSizeChanged(width, height, oldwidth, oldheight)

        // Properly refresh size when width or height changes
        if (width != oldwidth || height != oldheight) {
            refreshSize()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        refreshSize()
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        lineSpacingMultiplier = mult
        lineSpacingExtra = add
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        refreshSize()
    }

    override fun setMaxLines(maxlines: Int) {
        super.setMaxLines(maxlines)
        maxLines = maxlines
        refreshSize()
    }

    /**
     * Override the minimum text size allowed
     *
     * @param minTextSize the minimum text size to be set
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        refreshSize()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        maxLines = 1
        refreshSize()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // A null text is ignored and the current text stays in place.
        if (text != null) {
            super.setText(text, type)
            text.toString()
            autoResize()
        }
    }

    override fun setTextSize(size: Float) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        // A new upper limit invalidates every cached size.
        sizeCache?.clear()
        text.toString()
        autoResize()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        maxLines = if (singleLine) 1 else -1
        refreshSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        val c = context
        val r = c?.resources ?: Resources.getSystem()
        // Converted to px to match the px sizes searched and applied in autoResize.
        // Resources.getSystem() supplies display metrics when there is no context.
        textSize = TypedValue.applyDimension(unit, size, r.displayMetrics)
        sizeCache?.clear()
        text.toString()
        autoResize()
    }

    init {
        sizeToFit = true
        // A value of -1 means no line limit in findBestSize.
        if (maxLines == 0) {
            // no value was assigned during construction
            maxLines = -1
        }

        textSize = getTextSize()
        lineSpacingMultiplier = getLineSpacingMultiplier()
        lineSpacingExtra = getLineSpacingExtra()
        searcher = AutoResizeTextViewHolder(this)
    }
}
