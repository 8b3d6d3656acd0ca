/*
 * Holds a table card's views for the base binding and tracks dirty bits without binding any model
 * values. executeBindings throws NullPointerException on any pass where bit 1 or bit 2 is set.
 * Because invalidateAll sets bit 2, a pass that runs after it throws.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.DataBindingComponent

class TableCardBinding(
    component: DataBindingComponent?,
    root: View,
    layout: ConstraintLayout,
    card: CardView,
    tableTypeIcon: ImageView,
    overlineText: TextView,
    tableHandsText: TextView,
    titleText: TextView,
    subtitleText: TextView
) : BaseTableCardBinding(
    component,
    root,
    layout,
    card,
    tableTypeIcon,
    overlineText,
    tableHandsText,
    titleText,
    subtitleText
) {
    /**
     * Starts at 0 because there is no init block, so hasPendingBindings returns false until
     * invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // No table type is bound in this layout, and the table type adapter does not accept null.
            throw NullPointerException("tableType")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Maps one view id to binding slot 7.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362715, 7)
        }
    }
}
