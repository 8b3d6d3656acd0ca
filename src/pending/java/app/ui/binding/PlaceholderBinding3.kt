/*
 * Binds a frame that holds a leading icon, a toggle icon, a title and a hint, with no view model
 * and no observed fields, so onFieldChange returns false for every change. y() replaces the
 * pending bits with 32L and requests a rebind. o() takes and clears the bits under the lock. For
 * each matching mask it sets the title from a string resource, the hint visibility and the toggle
 * image, and clears two click listeners. w() reports whether any bits are still pending.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.poker.ui.setVisibleIf

class PlaceholderBinding3 private constructor(
    bindingComponent: t1.e_2?,
    root: View,
    bindings: Array<Any?>
) : DualIconBindingBase(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[4] as TextView?,
    bindings[3] as TextView?
) {

    /**
     * The result of t1.k_2.A is the bindings array that slots 0 to 6 below read from.
     */
    constructor(bindingComponent: t1.e_2?, root: View) : this(
        bindingComponent,
        root,
        t1.k_2.A(bindingComponent, root, 7, null, viewsWithIds)
    )

    var dirtyFlags: Long = -1L

    /**
     * Taken from slot 0 with a non-null cast, so the root view must be a FrameLayout.
     */
    val rootLayout: FrameLayout

    init {
        bindings[6] as RecyclerView?
        bindings[5] as AppCompatImageView?
        leadingIcon.tag = null
        toggleIcon.tag = null
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        hintText.tag = null
        titleText.tag = null
        setRootTag(root)
        // Calling y() last replaces the initial -1L, so only the full-pass bit is pending.
        y()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun o() {
        val resString: String?
        val isHintVisible: Boolean
        var isToggled = false
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Bit 5 (32L) is part of every mask below, so a pass after y() runs each branch.
        if (dirtyFlags and 0x21L != 0L) {
            resString = titleText.resources.getString(2132018189, null)
        } else {
            resString = null
        }
        if (dirtyFlags and 0x22L != 0L) {
            isHintVisible = t1.k_2.H(null as Boolean?)
        } else {
            isHintVisible = false
        }
        if (dirtyFlags and 0x24L != 0L) {
            isToggled = t1.k_2.H(null as Boolean?)
        }
        if (dirtyFlags and 0x30L != 0L) {
            leadingIcon.setOnClickListener(null as View.OnClickListener?)
        }
        if (dirtyFlags and 0x24L != 0L) {
            // isToggled picks one of two image resources; without a 0x24 bit the image is left as
            // it was.
            toggleIcon.setImageResource(if (isToggled) 2131166266 else 2131166265)
        }
        if (dirtyFlags and 0x28L != 0L) {
            rootLayout.setOnClickListener(null as View.OnClickListener?)
        }
        if (dirtyFlags and 0x22L != 0L) {
            hintText.setVisibleIf(isHintVisible)
        }
        if (dirtyFlags and 0x21L != 0L) {
            u1.f_2.b(titleText, resString)
        }
    }

    /**
     * Returns true while any bit in dirtyFlags is set; o() resets the field to 0.
     */
    override fun w(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun y() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    companion object {
        // Views that have ids but take part in no binding expression.
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(2131362866, 5)
            viewsWithIds.put(2131362545, 6)
        }
    }
}
