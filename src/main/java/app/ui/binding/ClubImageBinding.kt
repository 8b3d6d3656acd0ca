/*
 * Binds a layout with no variables: a FrameLayout root and one ShapeableImageView. Its binding
 * cycle therefore only clears tags and dirty bits. The constructor maps two views without an id
 * table, and each rebind finds nothing to apply.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView

class ClubImageBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ImageBinding(component, root, bindings[1] as ShapeableImageView) {
    var dirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    init {
        image.tag = null
        (bindings[0] as FrameLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are read and cleared under the same lock. A change made while this pass runs
        // therefore sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        if ((dirtyFlags and(0x3L)) != 0L) {
            // the image has no bound values to apply
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Full invalidation sets bit 2, which falls inside the 0x3 mask that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
