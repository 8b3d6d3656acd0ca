/*
 * Shows an optional start drawable on a single TextView and sets its gravity and vertical padding
 * by whether badgeCount is set. setBadgeCount marks bit 0x1 and schedules a rebind.
 * executeBindings then recomputes everything from the current value in one pass, since every step
 * shares mask 3 (0x1 or the full-rebind bit 0x2).
 */
package app.ui.binding

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingComponent

class TextIconBinding(component: DataBindingComponent?, rootView: View, view: TextView) : TextBaseBinding(component, rootView, view) {

    // 0x1 badgeCount, 0x2 full rebind
    @JvmField var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        false || dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observables are registered, so field changes never mark anything dirty.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, flag: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            dirtyFlags.also {
                dirtyFlags = 0
            }
        }.also {
            // badgeCount is used as a drawable resource id; non-null selects one padding dimension
            // and gravity, null the others.
            val badgeCount = badgeCount
            val bset = badgeCount != null
            val bnull = badgeCount == null
            var iset = 0
            if ((it and (3.toLong())) != 0L) {
                if (bset) {
                    iset = 1
                }
            }
            var hbg = 0
            if ((it and 3) != 0L) {
                hbg = if (bnull) 17 else GravityCompat.START or Gravity.CENTER_VERTICAL or Gravity.START
            }
            var pd = 0f
            if ((it and 3) != 0L) {
                if (iset != 0) {
                    pd = badgeView.resources.getDimension(2131100420)
                } else {
                    pd = badgeView.resources.getDimension(2131100424)
                }
            }

            if ((it and 3) != 0L) {
                // A null or zero id sets no drawable, and a drawable set earlier is cleared.
                if (badgeCount != null && badgeCount != 0) {
                    badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(badgeView.context, badgeCount), null, null, null)
                } else {
                    badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }

                badgeView.setGravity(hbg)
                // round to whole pixels, keeping at least one pixel for a non-zero dimension
                val rounded = (0.5f + pd).toInt()
                // For example, 0.3 rounds to 0 and becomes 1, 2.6 becomes 3, and -0.7 gives 0 and
                // becomes -1.
                val pdPx = if (rounded != 0) rounded else if (pd == 0.0f) 0 else if (pd > 0.0f) 1 else -1
                // Only top and bottom padding change; left and right keep their current values.
                badgeView.setPadding(badgeView.paddingLeft, pdPx, badgeView.paddingRight, pdPx)
            }
        }
    }

    /**
     * Stores the value and marks it dirty, then notifies property observers before requesting a
     * rebind.
     */
    override fun setBadgeCount(badgeCount: Int?) {
        this.badgeCount = badgeCount
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }
}
