/*
 * Binding for a placeholder list: a ShimmerLayout around a LinearLayoutCompat that includes three
 * copies of one skeleton item layout, held as skeletonItemOne to skeletonItemThree. It carries no
 * data of its own. invalidateAll sets bit 0x1, and the next executeBindings uses that bit to
 * attach the shimmer state listener and then runs the three children. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also forward to all three children.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.poker.ui.ViewExtensions;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonClubListBinding extends BaseViewBinding {

    public static final BindingUtils.IncludedLayouts sIncludes =
        new BindingUtils.IncludedLayouts(5);

    public final ClubMemberBinding skeletonItemOne;

    public final ShimmerLayout shimmerLayout;

    public final ClubMemberBinding skeletonItemTwo;

    public final ClubMemberBinding skeletonItemThree;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The same layout is included three times into the view at slot 1, filling slots 2 to 4;
        // slot 0 is the ShimmerLayout.
        String[] layouts = {"skeleton_list_item_club_member", "skeleton_list_item_club_member",
                "skeleton_list_item_club_member"};
        sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4}, new int[]{2131558870, 2131558870, 2131558870});
    }

    public SkeletonClubListBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Five slots: the shimmer layout, the inner linear layout and the three included items; no
        // other views with ids are mapped.
        this(
            bindingComponent,
            root,
            BindingUtils.mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                null));
    }

    private SkeletonClubListBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final Object[] bindings) {
        super(
            bindingComponent,
            root,
            0
        );

        this.shimmerLayout =
            ((ShimmerLayout) bindings[0]);
        this.shimmerLayout
            .setTag(null);

        ((LinearLayoutCompat) bindings[1])
            .setTag(null);

        // Each included binding found in its slot is registered as a contained binding of this
        // one.
        skeletonItemOne = (ClubMemberBinding) bindings[2];

        if (skeletonItemOne != null) {
            setContainedBinding(skeletonItemOne);
        }

        skeletonItemTwo = (ClubMemberBinding) bindings[3];

        if (skeletonItemTwo != null) {
            setContainedBinding(skeletonItemTwo);
        }

        skeletonItemThree = (ClubMemberBinding) bindings[4];

        if (skeletonItemThree != null) {
            setContainedBinding(skeletonItemThree);
        }

        setRootTag(root);

        // All three children are assigned before this call because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        // 0x1 is the only bit ever set, and only invalidateAll sets it. The listener is therefore
        // attached on the first pass and after each full invalidate, not on every pass.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewExtensions.attachShimmerStateListener(shimmerLayout);
        }

        // The children run on every pass, whatever the parent's flag.
        skeletonItemOne.executePendingBindings();

        skeletonItemTwo.executePendingBindings();

        skeletonItemThree.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (skeletonItemOne.hasPendingBindings()) {
            return true;
        }

        if (skeletonItemTwo.hasPendingBindings()) {
            return true;
        }

        if (skeletonItemThree.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags =
                0x1L;
        }

        skeletonItemOne.invalidateAll();

        skeletonItemTwo.invalidateAll();

        skeletonItemThree.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(
        @Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        skeletonItemOne.setLifecycleOwner(lifecycleOwner);

        skeletonItemTwo.setLifecycleOwner(lifecycleOwner);

        skeletonItemThree.setLifecycleOwner(lifecycleOwner);
    }
}
