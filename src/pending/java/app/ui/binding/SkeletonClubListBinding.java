package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.poker.ui.ViewExtensions;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder list showing three copies of the same skeleton member row.
 */
public final class SkeletonClubListBinding extends BaseViewBinding {

    public static final t1.k_2.d_2 sIncludes =
        new t1.k_2.d_2(5);

    public final ClubMemberBinding skeletonItemOne;

    public final ShimmerLayout shimmerLayout;

    public final ClubMemberBinding skeletonItemTwo;

    public final ClubMemberBinding skeletonItemThree;

    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"skeleton_list_item_club_member", "skeleton_list_item_club_member",
                "skeleton_list_item_club_member"};
        // The three rows all use one layout and fill slots 2 to 4 inside the linear layout at
        // index 1.
        sIncludes.a(1, new int[]{2, 3, 4}, new int[]{2131558870, 2131558870, 2131558870}, layouts);
    }

    public SkeletonClubListBinding(
        @NonNull final t1.e_2 bindingComponent,
        @NonNull final View root) {
        this(
            bindingComponent,
            root,
            t1.k_2.A(
                bindingComponent,
                root,
                5,
                sIncludes,
                null));
    }

    private SkeletonClubListBinding(
        @NonNull final t1.e_2 bindingComponent,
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

        skeletonItemOne = (ClubMemberBinding) bindings[2];

        if (skeletonItemOne != null) {
            // Points each child back at this binding as its container so its changes reach this
            // binding.
            skeletonItemOne.K =
                this;
        }

        skeletonItemTwo = (ClubMemberBinding) bindings[3];

        if (skeletonItemTwo != null) {
            skeletonItemTwo.K =
                this;
        }

        skeletonItemThree = (ClubMemberBinding) bindings[4];

        if (skeletonItemThree != null) {
            skeletonItemThree.K =
                this;
        }

        K(root);

        y();
    }

    @Override
    public final void o() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        if ((dirtyFlags & 0x1L) != 0L) {
            // The shimmer listener is attached only on the initial full pass (bit 0x1), so it is
            // not added again on later passes.
            ViewExtensions.attachShimmerStateListener(shimmerLayout);
        }

        // The children are dereferenced without a null check here, even though the constructor
        // allows them to be null.
        skeletonItemOne.p();

        skeletonItemTwo.p();

        skeletonItemThree.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (skeletonItemOne.w()) {
            return true;
        }

        if (skeletonItemTwo.w()) {
            return true;
        }

        if (skeletonItemThree.w()) {
            return true;
        }

        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags =
                0x1L;
        }

        skeletonItemOne.y();

        skeletonItemTwo.y();

        skeletonItemThree.y();

        E();
    }

    /**
     * Observes no fields itself, so change notifications are never handled here.
     */
    @Override
    public final boolean C(
        final int mLocalFieldId,
        final int fieldId,
        final Object object) {
        return false;
    }

    @Override
    public final void I(
        @Nullable final androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);

        skeletonItemOne.I(lifecycleOwner);

        skeletonItemTwo.I(lifecycleOwner);

        skeletonItemThree.I(lifecycleOwner);
    }
}
