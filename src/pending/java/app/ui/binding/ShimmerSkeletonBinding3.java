package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder made of four included skeleton rows that share one layout.
 */
public final class ShimmerSkeletonBinding3 extends BaseBinding12 {
    /**
     * Room for 6 bound objects: the shimmer root, the inner layout and four includes.
     */
    public static final t1.k_2.d_2 sIncludes = new t1.k_2.d_2(6);

    public long mDirtyFlags = -1L;
    public final CountBindingBase firstItem;
    public final CountBindingBase secondItem;
    public final CountBindingBase thirdItem;
    public final CountBindingBase fourthItem;

    static {
        // the four skeleton rows are included layouts
        String[] layouts = {"list_item_hand_history_skeleton2", "list_item_hand_history_skeleton2",
                "list_item_hand_history_skeleton2", "list_item_hand_history_skeleton2"};
        // Includes go into slots 2 to 5 under parent slot 1; the order of these arrays must match
        // the bindings indexes read in the constructor.
        sIncludes.a(1, new int[]{2, 3, 4, 5}, new int[]{2131558735, 2131558735, 2131558735, 2131558735}, layouts);
    }

    public ShimmerSkeletonBinding3(t1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 6, sIncludes, null));
    }

    private ShimmerSkeletonBinding3(t1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        this.firstItem = (CountBindingBase) bindings[2];
        if (this.firstItem != null) {
            // Links each child back to this parent so their updates reach it.
            this.firstItem.K = this;
        }
        this.secondItem = (CountBindingBase) bindings[3];
        if (this.secondItem != null) {
            this.secondItem.K = this;
        }
        this.thirdItem = (CountBindingBase) bindings[4];
        if (this.thirdItem != null) {
            this.thirdItem.K = this;
        }
        this.fourthItem = (CountBindingBase) bindings[5];
        if (this.fourthItem != null) {
            this.fourthItem.K = this;
        }
        K(root);
        // Marks every view dirty so the first pass fills all children.
        y();
    }

    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are dereferenced without the null checks used in the constructor, so all
        // four includes must be present.
        firstItem.y();
        secondItem.y();
        thirdItem.y();
        fourthItem.y();
        E();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts as pending for the parent.
        if (firstItem.w()) {
            return true;
        }
        if (secondItem.w()) {
            return true;
        }
        if (thirdItem.w()) {
            return true;
        }
        if (fourthItem.w()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void I(androidx.lifecycle.y_2 owner) {
        // Lifecycle owner is handed to each child too, so they observe with the same owner.
        super.I(owner);
        firstItem.I(owner);
        secondItem.I(owner);
        thirdItem.I(owner);
        fourthItem.I(owner);
    }

    @Override
    public final void o() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending pass after the parent clears its flags.
        firstItem.p();
        secondItem.p();
        thirdItem.p();
        fourthItem.p();
    }
}
