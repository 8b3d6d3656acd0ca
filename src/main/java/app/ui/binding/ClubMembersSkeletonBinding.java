/*
 * Builds a loading skeleton for a club member list: a shimmer layout around a linear container
 * that holds three included placeholder item bindings. The constructor takes the views and child
 * bindings from a five-slot array, tags the root and forces a first full rebind. Lifecycle owners,
 * invalidation, pending checks and binding passes are forwarded to the three children. The only
 * work the class does itself is attaching the shimmer state listener when bit 0x1 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class ClubMembersSkeletonBinding extends SimpleBindingBase {
    /**
     * Describes the three placeholder includes. All use the skeleton_list_item_club_member layout,
     * are registered under slot 1, and land in slots 2, 3 and 4 of the mapped array.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 1. invalidateAll
     * is the only method here that sets it.
     */
    public long dirtyFlags;
    public final PlainBindingBase firstItemBinding;
    public final PlainBindingBase fourthItemBinding;
    public final ShimmerLayout shimmerLayout;
    public final PlainBindingBase thirdItemBinding;

    public ClubMembersSkeletonBinding(final DataBindingComponent component, final View view) {
        // Slot 0 is the shimmer root and slot 1 the linear container. Slots 2 to 4 are the
        // included item bindings, matching the indices registered in INCLUDES.
        final Object[] values = BindingUtils.mapBindings(component, view, 5, ClubMembersSkeletonBinding.INCLUDES, null);
        super(component, view, 0);
        this.dirtyFlags = -1L;
        this.shimmerLayout = (ShimmerLayout)values[0];
        this.shimmerLayout.setTag((Object)null);
        ((LinearLayoutCompat)values[1]).setTag((Object)null);
        this.firstItemBinding = (PlainBindingBase)values[2];
        // setContainedBinding is called only for a slot that actually holds a binding.
        if (this.firstItemBinding != null) {
            setContainedBinding(this.firstItemBinding);
        }
        this.fourthItemBinding = (PlainBindingBase)values[3];
        if (this.fourthItemBinding != null) {
            setContainedBinding(this.fourthItemBinding);
        }
        this.thirdItemBinding = (PlainBindingBase)values[4];
        if (this.thirdItemBinding != null) {
            setContainedBinding(this.thirdItemBinding);
        }
        this.setRootTag(view);
        // Marks everything dirty and requests a rebind, so the shimmer listener is attached on the
        // first binding pass.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 comes only from invalidateAll. The listener is therefore attached on the first
        // pass after each full invalidation, not on every pass.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewExtensions.attachShimmerStateListener(this.shimmerLayout);
        }
        // The children are bound after the parent's own work, in the order first, fourth, third.
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.fourthItemBinding);
        executeBindingsOn(this.thirdItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true as soon as the parent or any child has work pending. Children are checked
        // in field order.
        if (this.firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItemBinding.hasPendingBindings()) {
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
        // Each child is invalidated before the parent requests its own rebind, so the placeholders
        // are refreshed too.
        this.firstItemBinding.invalidateAll();
        this.fourthItemBinding.invalidateAll();
        this.thirdItemBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        (INCLUDES = new BindingUtils.IncludedLayouts(5)).setIncludes(1, new String[] { "skeleton_list_item_club_member", "skeleton_list_item_club_member", "skeleton_list_item_club_member" }, new int[] { 2, 3, 4 }, new int[] { 2131558870, 2131558870, 2131558870 });
    }
}
