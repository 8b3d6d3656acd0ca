/*
 * Binds a shimmer layout whose container holds four included list-item layouts: one from the
 * new-member layout and three from the member layout. No view model is bound. The pass attaches a
 * shimmer state listener after each invalidation and runs the four children's pending bindings on
 * every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to all
 * four children, so the group behaves as one binding.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class SkeletonListBinding extends BaseLayoutBinding {

    public static final BindingUtils.IncludedLayouts sIncludes;
    
    static {
        sIncludes = new BindingUtils.IncludedLayouts(6);
        // Slot 1, the container, holds the includes in slots 2 to 5. Slot 2 uses the new-member
        // layout, and slots 3 to 5 use the member layout.
        sIncludes.setIncludes(1, new String[] {"skeleton_list_item_club_new_member", "skeleton_list_item_club_member", "skeleton_list_item_club_member", "skeleton_list_item_club_member"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.skeleton_list_item_club_new_member, R.layout.skeleton_list_item_club_member, R.layout.skeleton_list_item_club_member, R.layout.skeleton_list_item_club_member});
    }
    
    // views
    public final ShimmerLayout shimmer;
    /**
     * Fields map to slots as follows: firstListItem is slot 2, thirdListItem slot 3,
     * fourthListItem slot 4 and secondListItem slot 5.
     */
    public final BaseBinding11 firstListItem;
    public final PlainBindingBase thirdListItem;
    public final PlainBindingBase fourthListItem;
    public final PlainBindingBase secondListItem;

    public SkeletonListBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root into six slots using the include table and no id table.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, sIncludes, (SparseIntArray) null));
    }
    private SkeletonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shimmer = (ShimmerLayout) bindings[0];
        // The shimmer and its container, slot 1, both have their tags cleared; the container is
        // not kept in a field.
        this.shimmer.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.firstListItem = (BaseBinding11) bindings[2];
        // Each included binding is registered as a contained binding only when its slot was
        // filled.
        if (this.firstListItem != null) {
            setContainedBinding(this.firstListItem);
        }
        this.thirdListItem = (PlainBindingBase) bindings[3];
        if (this.thirdListItem != null) {
            setContainedBinding(this.thirdListItem);
        }
        this.fourthListItem = (PlainBindingBase) bindings[4];
        if (this.fourthListItem != null) {
            setContainedBinding(this.fourthListItem);
        }
        this.secondListItem = (PlainBindingBase) bindings[5];
        if (this.secondListItem != null) {
            setContainedBinding(this.secondListItem);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x1, the only bit executeBindings tests, so every invalidation attaches the
     * shimmer listener again on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.firstListItem.invalidateAll();
        this.thirdListItem.invalidateAll();
        this.fourthListItem.invalidateAll();
        this.secondListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstListItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdListItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthListItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstListItem.setLifecycleOwner(lifecycleOwner);
        this.thirdListItem.setLifecycleOwner(lifecycleOwner);
        this.fourthListItem.setLifecycleOwner(lifecycleOwner);
        this.secondListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, including the call in the constructor, because
        // onFieldChange never sets a bit.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewExtensions.attachShimmerStateListener(this.shimmer);
        }
        // The children run on every pass, whatever the flags were.
        executeBindingsOn(this.firstListItem);
        executeBindingsOn(this.thirdListItem);
        executeBindingsOn(this.fourthListItem);
        executeBindingsOn(this.secondListItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
