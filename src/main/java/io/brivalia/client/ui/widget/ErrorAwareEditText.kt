/*
 * Adds the custom error state to the field's drawable state while textInputLayoutErrorState is
 * true; changing the flag refreshes the drawable state, and an unchanged value does nothing.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import io.brivalia.client.R

/**
 * Adds an extra drawable state while an [ErrorAwareTextInputLayout] reports an error.
 */
class ErrorAwareEditText(context: Context, attr: AttributeSet?) : TextInputEditText(context, attr, 0) {
    companion object {
        private val errorStateDrawableState = intArrayOf(R.attr.state_textinput_layout_error)
    }

    var textInputLayoutErrorState = false
        set (value) {
            if (field == value) return
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for the error state.
        val state = super.onCreateDrawableState(extraSpace + 1)
        return if (textInputLayoutErrorState) {
            View.mergeDrawableStates(state, errorStateDrawableState)
        } else {
            state
        }
    }
}
