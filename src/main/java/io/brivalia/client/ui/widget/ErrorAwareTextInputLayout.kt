/*
 * Styling is done once in init, using the attribute values read just before it, and touches only
 * the error text view. setError passes the error flag on to the edit text after the superclass has
 * handled the text.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import io.brivalia.client.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Applies a background and a top margin from its attributes to the error text view
 * and passes the error state on to an [ErrorAwareEditText].
 */
class ErrorAwareTextInputLayout(context: Context, attr: AttributeSet?) : TextInputLayout(context, attr, 0) {
    private var background: Drawable? = null
    private var topMargin = 0

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        (editText as? ErrorAwareEditText)?.also {
            // Only non-null, non-empty error text sets the flag; null or an empty string clears
            // it.
            it.textInputLayoutErrorState = errorText?.isNotEmpty() == true
        }
    }

    init {
        attr?.also {
            context.obtainStyledAttributes(it, R.styleable.ErrorAwareTextInputLayout, 0, 0).apply {
                background = getDrawable(0)
                // Attribute 0 is the background and attribute 1 the top margin, truncated to whole
                // pixels and 0 when absent.
                topMargin = getDimension(1, 0f).toInt()
                recycle()
            }
        }
        // When no view with that id is found, nothing is styled.
        findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.also {
            it.background = background
            // The cast throws ClassCastException if the error view's params are not
            // FrameLayout.LayoutParams.
            it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER_HORIZONTAL
                it.topMargin = topMargin
            }
        }
    }
}
