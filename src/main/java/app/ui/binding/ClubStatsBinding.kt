/*
 * Binds a deadline, an active flag, a hint and a caption onto a title text and a time text. The
 * active flag toggles an included skeleton layout against the time text. The skeleton binding sits
 * in slot 3 and is registered with setContainedBinding. It shares this binding's lifecycle owner,
 * invalidation and pending check, and executeBindings runs it at the end of each pass. Setter bits
 * are deadline 1, caption 2, hint 4 and active 8, with 16 for full invalidation.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.poker.ui.setVisibleOrHidden

class ClubStatsBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : TimerTextBinding(component, root, bindings[2] as AppCompatTextView, bindings[1] as TextView) {
    var dirtyFlags: Long = -1
    val skeletonBinding: StateFlagBinding

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        skeletonBinding = bindings[3] as StateFlagBinding
        setContainedBinding(skeletonBinding)
        titleView.tag = null
        timeView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        skeletonBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setDeadline(deadline: Long?) {
        this.deadline = deadline
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setActive(active: Boolean) {
        this.active = active
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setHint(hint: String?) {
        this.hint = hint
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    override fun setCaption(caption: String?) {
        this.caption = caption
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(123)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val cVarDeadline: Long? = deadline
        val cVarCaption: String? = caption
        val cVarHint: String? = hint
        val cVarActive: Boolean = active
        val deadlineFlags = 0x11L and dirtyFlags
        val captionFlags = 0x12L and dirtyFlags
        val hintFlags = 0x14L and dirtyFlags
        val activeFlags = dirtyFlags and 0x18L
        // The skeleton gets active and the time text gets its negation, so the two always receive
        // opposite values when bit 8 or 16 is set.
        val cVarActiveC = if (activeFlags != 0L) !cVarActive else false
        if (activeFlags != 0L) {
            skeletonBinding.getRoot().setVisibleOrHidden(cVarActive)
            timeView.setVisibleOrHidden(cVarActiveC)
        }
        if (hintFlags != 0L) {
            // The hint goes to titleView and the caption to timeView; the swap is by field order
            // and is bound as such.
            TextViewBindingAdapter.setText(titleView, cVarHint)
        }
        if (captionFlags != 0L) {
            TextViewBindingAdapter.setText(timeView, cVarCaption)
        }
        if (deadlineFlags != 0L) {
            val view: TextView = timeView
            // neutral colour, with distinct colours for positive and negative values
            var color = 2131035123
            // A null deadline keeps the neutral colour, just as zero does. For example, 5 takes
            // the first branch and -3 the second.
            if (cVarDeadline != null) {
                if (cVarDeadline > 0L) {
                    color = 2131034217
                } else if (cVarDeadline < 0L) {
                    color = 2131034219
                }
            }
            view.setTextColor(ContextCompat.getColor(view.context, color))
        }
        // The included binding runs on every pass, even when none of this binding's bits were set,
        // so its own pending changes are flushed here too.
        ViewDataBinding.executeBindingsOn(skeletonBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        // Pending work in the skeleton counts as pending for this binding, so a caller that waits
        // on this one also waits for the child.
        if (skeletonBinding.hasPendingBindings()) return true
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        // Invalidating the child as well makes its next pass rewrite all of its views.
        skeletonBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        private val includes = ViewDataBinding.IncludedLayouts(4)

        init {
            // Layout index 0 includes the skeleton layout into slot 3, the slot that the init
            // block casts to StateFlagBinding.
            includes.setIncludes(0, arrayOf("club_admin_stats_skeleton"), intArrayOf(3), intArrayOf(2131558443))
        }
    }
}
