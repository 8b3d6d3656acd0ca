package callback

import androidx.databinding.adapters.TextViewBindingAdapter

/** The data-binding text callback: hands a field's new text to its binding under the field's id. */
class OnValueChangeListener(private val handler: ValueChangeHandler, private val fieldId: Int) : TextViewBindingAdapter.OnTextChanged {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = handler.setTextValue(fieldId, s)

    interface ValueChangeHandler {
        fun setTextValue(fieldId: Int, textValue: CharSequence?)
    }
}
