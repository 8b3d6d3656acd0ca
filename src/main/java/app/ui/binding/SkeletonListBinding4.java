/*
 * Concrete binding for a shimmer loading placeholder made of three included skeleton rows. Its
 * constructor resolves five views with mapBindings, registers each row as a contained binding and
 * forces a first full bind. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each also act on the three row bindings, so the parent and rows rebind, report
 * and get the same lifecycle owner together. Its only work of its own is attaching a shimmer state
 * listener when bit 0x1 is set.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.poker.ui.ViewExtensions;

public final class SkeletonListBinding4 extends EmptyBinding3 {
    /**
     * Sized 5 to match the view count given to mapBindings.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(5);
    public long mDirtyFlags;
    public final ShimmerLayout shimmerLayout;
    public final PlainBindingBase rowOne;
    public final PlainBindingBase rowTwo;
    public final PlainBindingBase rowThree;
    
    static {
        final String[] layouts = { "skeleton_list_item_club_member", "skeleton_list_item_club_member", "skeleton_list_item_club_member" };
        // Declares that the view at slot 1 contains three includes of the same layout, placed at
        // binding slots 2, 3 and 4.
        sIncludes.setIncludes(1, layouts, new int[] { 2, 3, 4 }, new int[] { 2131558870, 2131558870, 2131558870 });
    }
    
    public SkeletonListBinding4(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, SkeletonListBinding4.sIncludes, null));
    }

    private SkeletonListBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        this.shimmerLayout = (ShimmerLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.rowOne = (PlainBindingBase) bindings[2];
        this.setContainedBinding(this.rowOne);
        this.rowTwo = (PlainBindingBase) bindings[3];
        this.setContainedBinding(this.rowTwo);
        this.rowThree = (PlainBindingBase) bindings[4];
        this.setContainedBinding(this.rowThree);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only when the full-invalidate bit is set, that is after
        // construction or a later invalidateAll, not on every pass.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewExtensions.attachShimmerStateListener(this.shimmerLayout);
        }
        // Rows are executed on every pass, after the parent's own work, whether or not the parent
        // had bits set.
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.rowThree);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in any row counts as pending for the parent.
        if (this.rowOne.hasPendingBindings()) {
            return true;
        }
        if (this.rowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.requestRebind();
    }
}
