/*
 * Binds a shimmer placeholder list built from four included copies of one skeleton item layout.
 * The constructor maps six view slots, keeps the shimmer layout and the four child bindings, and
 * registers the children as contained bindings. After that, setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings are each forwarded to all four children. The binding's
 * own dirty bit 0x1 only controls attaching the shimmer state listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonListBinding2 extends BaseBinding3 {

    /**
     * Describes six slots; the layout at slot 1 includes four copies of the skeleton item into
     * slots 2 to 5.
     */
    public static final IncludedLayouts sIncludes;
    public final BaseItemBinding mSkeletonItem1;
    public final BaseItemBinding mSkeletonItem2;
    public final BaseItemBinding mSkeletonItem3;
    public final BaseItemBinding mSkeletonItem4;
    public final ShimmerLayout mShimmerLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(6);

        final String[] includedLayoutNames = {"skeleton_list_item_transaction", "skeleton_list_item_transaction", "skeleton_list_item_transaction", "skeleton_list_item_transaction"};
        sIncludes.setIncludes(1, includedLayoutNames, new int[] {2, 3, 4, 5}, new int[] {R.layout.skeleton_list_item_transaction, R.layout.skeleton_list_item_transaction, R.layout.skeleton_list_item_transaction, R.layout.skeleton_list_item_transaction});
    }

    public SkeletonListBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root view and fills six slots with views and the included child
        // bindings, following sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private SkeletonListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0);
        this.mShimmerLayout = (ShimmerLayout) mapBindings[0];
        // Clears the layout tag on each mapped view; the root's tag is set separately by
        // setRootTag below.
        this.mShimmerLayout.setTag(null);
        ((LinearLayoutCompat) mapBindings[1]).setTag(null);
        this.mSkeletonItem1 = (BaseItemBinding) mapBindings[2];
        // Each child is registered as a contained binding of this one before the next child is
        // read.
        this.setContainedBinding(this.mSkeletonItem1);
        this.mSkeletonItem2 = (BaseItemBinding) mapBindings[3];
        this.setContainedBinding(this.mSkeletonItem2);
        this.mSkeletonItem3 = (BaseItemBinding) mapBindings[4];
        this.setContainedBinding(this.mSkeletonItem3);
        this.mSkeletonItem4 = (BaseItemBinding) mapBindings[5];
        this.setContainedBinding(this.mSkeletonItem4);
        this.setRootTag(root);
        // Marks this binding and its four children dirty, so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Children receive the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mSkeletonItem1.setLifecycleOwner(lifecycleOwner);
        this.mSkeletonItem2.setLifecycleOwner(lifecycleOwner);
        this.mSkeletonItem3.setLifecycleOwner(lifecycleOwner);
        this.mSkeletonItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on a pass that follows invalidateAll, because no other
        // code here sets bit 0x1.
        if ((n & 0x1L) != 0x0L) {
            ViewExtensions.attachShimmerStateListener(this.mShimmerLayout);
        }
        // Children are executed on every pass, whether or not this binding's own bit is set.
        executeBindingsOn(this.mSkeletonItem1);
        executeBindingsOn(this.mSkeletonItem2);
        executeBindingsOn(this.mSkeletonItem3);
        executeBindingsOn(this.mSkeletonItem4);
    }

    /**
     * Reports pending work if this binding or any of the four children is dirty, checking its own
     * mask first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mSkeletonItem1.hasPendingBindings()) {
            return true;
        }
        if (this.mSkeletonItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mSkeletonItem3.hasPendingBindings()) {
            return true;
        }
        if (this.mSkeletonItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The children are invalidated before the rebind is requested, so the rebind pass finds all of
     * them dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mSkeletonItem1.invalidateAll();
        this.mSkeletonItem2.invalidateAll();
        this.mSkeletonItem3.invalidateAll();
        this.mSkeletonItem4.invalidateAll();
        this.requestRebind();
    }
}
