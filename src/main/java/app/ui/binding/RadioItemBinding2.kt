/*
 * Binds one LanguageItem to a radio button. setSelection stores the item and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings applies the checked state, name, background and
 * enabled state whenever either bit is set. No observable fields are registered, so only those two
 * calls ever cause a rebind.
 */
package app.ui.binding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setEnabledWithAlpha
import language.LanguageItem

class RadioItemBinding2 : RadioItemBinding {

    /**
     * Starts at 0, so hasPendingBindings stays false until setSelection or invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View, radio: RadioButton
    ) : super(bindingComponent, root, radio)

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 2L }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false
    }

    override fun setSelection(selection: LanguageItem?) {
        this.mSelection = selection
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val formSelect: LanguageItem? = mSelection
        var formSelectName: String? = null
        var selected = false
        var formSelectEnabled = false
        // A null selection leaves the name null and the button unchecked; since disabled defaults
        // to false, the button stays enabled.
        if (dirtyFlags and 3L != 0L) {
            var formSelectDisabled = false
            if (formSelect != null) {
                formSelectDisabled = formSelect.isDisabled
                selected = formSelect.isSelected
                formSelectName = formSelect.name
            }
            formSelectEnabled = !formSelectDisabled
        }
        if (dirtyFlags and 3L != 0L) {

            // The background resource depends only on isSelected.
            if (selected) {
                mRadio.setBackgroundResource(2131165599)
            } else {
                mRadio.setBackgroundResource(2131165600)
            }
            CompoundButtonBindingAdapter.setChecked(mRadio, selected)
            TextViewBindingAdapter.setText(mRadio, formSelectName)

            mRadio.setEnabledWithAlpha(formSelectEnabled)
        }
    }
}
