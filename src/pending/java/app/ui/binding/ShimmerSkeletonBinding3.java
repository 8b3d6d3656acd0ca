/*
 * Binds a shimmer loading skeleton whose body holds four included row layouts. The constructor
 * maps six slots: the shimmer root, an inner linear layout, and the four row bindings, which it
 * registers as contained bindings. Each lifecycle call, whether invalidate, pending check,
 * lifecycle owner or execute, runs on this binding and then forwards to all four rows. This
 * binding binds no expressions of its own.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerSkeletonBinding3 extends BaseBinding12 {
    /**
     * Describes the six binding slots mapBindings fills, including which of them come from
     * included layouts.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(6);

    /**
     * The -1 initializer is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CountBindingBase firstItem;
    public final CountBindingBase secondItem;
    public final CountBindingBase thirdItem;
    public final CountBindingBase fourthItem;

    static {
        // the four skeleton rows are included layouts
        String[] layouts = {"list_item_hand_history_skeleton2", "list_item_hand_history_skeleton2",
                "list_item_hand_history_skeleton2", "list_item_hand_history_skeleton2"};
        // The includes sit inside slot 1, the linear layout. Their bindings fill slots 2 to 5, one
        // per row, each built from the same layout id.
        sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4, 5}, new int[]{2131558735, 2131558735, 2131558735, 2131558735});
    }

    public ShimmerSkeletonBinding3(DataBindingComponent bindingComponent, View root) {
        // No id-based views are looked up, so every view comes from tags or the include table.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ShimmerSkeletonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 to the base; this binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        ((io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        this.firstItem = (CountBindingBase) bindings[2];
        if (this.firstItem != null) {
            // Registering the row as a contained binding ties it to this parent binding.
            setContainedBinding(this.firstItem);
        }
        this.secondItem = (CountBindingBase) bindings[3];
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        this.thirdItem = (CountBindingBase) bindings[4];
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        this.fourthItem = (CountBindingBase) bindings[5];
        if (this.fourthItem != null) {
            setContainedBinding(this.fourthItem);
        }
        setRootTag(root);
        // Called only after all four row fields are assigned, because invalidateAll dereferences
        // each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Forwarding the invalidate makes every row refresh with the parent, not just the parent's
        // own flag.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked in order, and the first one with pending work ends the check early.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Each row gets the same lifecycle owner as the parent, so the whole skeleton follows one
        // lifecycle.
        super.setLifecycleOwner(owner);
        firstItem.setLifecycleOwner(owner);
        secondItem.setLifecycleOwner(owner);
        thirdItem.setLifecycleOwner(owner);
        fourthItem.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the rows execute. A new invalidate during their execution then leaves
            // a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // Each row runs its own pending bindings, since this binding has none of its own to apply.
        firstItem.executePendingBindings();
        secondItem.executePendingBindings();
        thirdItem.executePendingBindings();
        fourthItem.executePendingBindings();
    }
}
