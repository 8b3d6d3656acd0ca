/*
 * Skeleton placeholder for a club league list. Slot 0 is a ShimmerLayout root, slot 1 a
 * LinearLayoutCompat inside it, and slot 2 an included item binding placed in slot 1. The binding
 * has no variables: invalidateAll sets bit 1, and executeBindings attaches a shimmer-state
 * listener to the root and then runs the include. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the included binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;
import app.poker.ui.ViewExtensions;

public final class SkeletonLeagueBinding extends EmptyStateBinding {
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(3);
    public final ShimmerLayout mboundView0;
    public final ComponentBinding mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        String[] arrstring = new String[]{"skeleton_list_item_club_league"};
        // The include is declared in parent slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, arrstring, new int[]{2}, new int[]{2131558869});
    }

    public SkeletonLeagueBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private SkeletonLeagueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.mboundView1 = (ComponentBinding) bindings[2];
        if (this.mboundView1 != null) {
            // The included layout's binding is owned by this one.
            setContainedBinding(this.mboundView1);
        }
        this.setRootTag(view);
        // Runs after mboundView1 is set, because invalidateAll forwards to it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending too.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner y_2) {
        super.setLifecycleOwner(y_2);
        // Forwarded so the include observes the same lifecycle as its parent.
        this.mboundView1.setLifecycleOwner(y_2);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only when bit 1 is set, which happens after construction and
        // after each later invalidateAll.
        if ((l & 1L) != 0L) {
            ViewExtensions.attachShimmerStateListener(this.mboundView0);
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
