/*
 * Builds a hand history loading skeleton: a shimmer layout around a linear container that holds
 * four included placeholder rows of the same layout. The constructor takes the views and child
 * bindings from a six-slot array, tags the root and forces a first full rebind. The class has no
 * bound values of its own. Lifecycle owners, invalidation, pending checks and binding passes are
 * forwarded to the four children in the order first, fourth, second, third.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class HandHistorySkeletonBinding extends ThinBindingBase {
    /**
     * Registers four includes of list_item_hand_history_skeleton5 under slot 1, stored in slots 2
     * to 5 of the mapped array.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final BaseBinding firstItemBinding;
    public final BaseBinding fourthItemBinding;
    public final BaseBinding secondItemBinding;
    public final BaseBinding thirdItemBinding;

    public HandHistorySkeletonBinding(final DataBindingComponent component, final View view) {
        // Slot 0 is the shimmer root and slot 1 the linear container. Slots 2 to 5 hold the first,
        // fourth, second and third item bindings, in that order.
        final Object[] values = BindingUtils.mapBindings(component, view, 6, HandHistorySkeletonBinding.INCLUDES, null);
        super(component, view, 0);
        // Overwritten with 1 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ShimmerLayout)values[0]).setTag((Object)null);
        ((LinearLayoutCompat)values[1]).setTag((Object)null);
        this.firstItemBinding = (BaseBinding)values[2];
        // Only a non-null slot is attached as a contained binding.
        if (this.firstItemBinding != null) {
            setContainedBinding(this.firstItemBinding);
        }
        this.fourthItemBinding = (BaseBinding)values[3];
        if (this.fourthItemBinding != null) {
            setContainedBinding(this.fourthItemBinding);
        }
        this.secondItemBinding = (BaseBinding)values[4];
        if (this.secondItemBinding != null) {
            setContainedBinding(this.secondItemBinding);
        }
        this.thirdItemBinding = (BaseBinding)values[5];
        if (this.thirdItemBinding != null) {
            setContainedBinding(this.thirdItemBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The base takes the owner first, then each child receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Clearing the parent flag is all the parent itself binds. The visible work is the
        // children's own passes that follow.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.fourthItemBinding);
        executeBindingsOn(this.secondItemBinding);
        executeBindingsOn(this.thirdItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first source with pending work: the parent's flag first, then each
        // child in field order.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Each child is invalidated so its placeholder is rebound too. The parent then requests
        // the rebind that runs their passes.
        this.firstItemBinding.invalidateAll();
        this.fourthItemBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        this.thirdItemBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        (INCLUDES = new BindingUtils.IncludedLayouts(6)).setIncludes(1, new String[] { "list_item_hand_history_skeleton5", "list_item_hand_history_skeleton5", "list_item_hand_history_skeleton5", "list_item_hand_history_skeleton5" }, new int[] { 2, 3, 4, 5 }, new int[] { 2131558737, 2131558737, 2131558737, 2131558737 });
    }
}
