/*
 * Binds a title string and a nullable enabled flag to a text view and an icon. Each setter stores
 * its value, sets bit 0x1 or 0x2 and requests a rebind. executeBindings then applies only the
 * changed parts, while bit 0x4 forces both.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

class ToggleIconBinding2(component: DataBindingComponent?, root: View, titleView: AppCompatTextView?, iconView: AppCompatImageView?) :
    LabelBinding2(component, root, titleView, iconView) {
    /**
     * Starts at 0 rather than -1, and no constructor code calls invalidateAll, so nothing is bound
     * until a setter or invalidateAll runs.
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun setTitle(Title: String?) {
        this.title = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(119)
        super.requestRebind()
    }

    override fun setEnabled(Enabled: Boolean?) {
        this.enabled = Enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Title = title
        val Enabled = enabled
        // Each mask adds the full-rebind bit 0x4 to that property's own bit.
        val dirtyFlagsTitle = dirtyFlags and 0x5L
        val dirtyFlagsEnabled = dirtyFlags and 0x6L
        // A null Enabled unboxes to false and selects the second icon. For example,
        // setEnabled(true) sets only 0x2, so the title is left alone and the icon gets the first
        // resource.
        val isEnabled = if (dirtyFlagsEnabled != 0L) safeUnbox(Enabled) else false
        if (dirtyFlagsTitle != 0L) {
            TextViewBindingAdapter.setText(titleView, Title)
        }
        if (dirtyFlagsEnabled != 0L) {
            iconView.setImageResource(if (isEnabled) 2131166169 else 2131166107)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }
}
