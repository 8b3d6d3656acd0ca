/*
 * Binds a shimmer placeholder screen built from four identical included row layouts. The static
 * INCLUDES table tells mapBindings to place the four row bindings in slots 2 to 5 under the
 * container in slot 1, and the constructor attaches each one as a contained binding. The parent
 * has no variables, so its single dirty bit only marks a pending refresh. Every lifecycle, pending
 * check, invalidate and execute call is also forwarded to all four rows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HandHistorySkeletonBinding2 extends BaseBinding13  {
    /**
     * Six slots: shimmer root 0, linear container 1, and the four rows 2 to 5.
     */
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(6);
    static {
        String[] includeLayouts = {"list_item_hand_history_skeleton6", "list_item_hand_history_skeleton6", "list_item_hand_history_skeleton6", "list_item_hand_history_skeleton6", };
        INCLUDES.setIncludes(1, includeLayouts, new int[]{2, 3, 4, 5, }, new int[]{2131558738, 2131558738, 2131558738, 2131558738, });
    }

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the
     * constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    public final AbstractFrameBinding rowOne;
    public final AbstractFrameBinding rowTwo;
    public final AbstractFrameBinding rowThree;
    public final AbstractFrameBinding rowFour;

    public HandHistorySkeletonBinding2(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        final Object[] bindings = mapBindings(
                bindingComponent, rootView, 6, INCLUDES, null);
        ((ShimmerLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.rowOne = (AbstractFrameBinding) bindings[2];
        // setContainedBinding ties the row to this parent; a null slot is skipped and the field
        // stays null.
        if (this.rowOne != null) {
            setContainedBinding(this.rowOne);
        }
        this.rowTwo = (AbstractFrameBinding) bindings[3];
        if (this.rowTwo != null) {
            setContainedBinding(this.rowTwo);
        }
        this.rowThree = (AbstractFrameBinding) bindings[4];
        if (this.rowThree != null) {
            setContainedBinding(this.rowThree);
        }
        this.rowFour = (AbstractFrameBinding) bindings[5];
        if (this.rowFour != null) {
            setContainedBinding(this.rowFour);
        }
        // Links the root view back to this binding object.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row can hold its own pending changes while the parent is clean, so each row is checked
        // in turn, from one to four.
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
        this.rowFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the parent bit first; the real work is the rows' own passes, run in order one
            // to four.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.rowThree);
        executeBindingsOn(this.rowFour);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns a fixed 1 instead of ORing; the rows are invalidated before requestRebind so
            // the scheduled pass also finds them dirty.
            mDirtyFlags = 1L;
        }
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.rowFour.invalidateAll();
        requestRebind();
    }
}
