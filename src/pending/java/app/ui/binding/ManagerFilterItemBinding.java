/*
 * Binds a manager filter panel with three buttons and three included switch items. The constructor
 * maps nine slots, registers the three switch bindings as children and creates one click listener
 * per button. onFieldChange turns field changes on six observed slots into dirty bits.
 * executeBindings snapshots those bits and re-registers the state flows for slots 3 to 5. After
 * invalidateAll it also sets the listeners and labels. It clears the checked state of each
 * affected switch, then always executes the children. setLifecycleOwner, hasPendingBindings and
 * invalidateAll are also forwarded to the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import binding.ClickListener;
import io.brivalia.client.R;

public final class ManagerFilterItemBinding extends ManagerFilterBinding implements ClickListener.ClickHandler {

    /**
     * Nine slots; the root at slot 0 includes three copies of the filter item layout into slots 4
     * to 6.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * The two header views get slots 7 and 8 through their ids.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback wraps this handler with its own id. As wired in executeBindings, id 1 is used
     * for the close button, 2 for reset and 3 for clear all.
     */
    public final ClickListener mCallback2;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    static {
        sIncludes = new IncludedLayouts(9);

        final String[] incLayout = {"manager_filter_item", "manager_filter_item", "manager_filter_item"};
        sIncludes.setIncludes(0, incLayout, new int[] {4, 5, 6}, new int[]{R.layout.manager_filter_item, R.layout.manager_filter_item, R.layout.manager_filter_item});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsTitle, 7);
        sViewsWithIds.put(R.id.optionsHeader, 8);

    }

    public ManagerFilterItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ManagerFilterItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 3 and 2 become the buttons, slot 1 the image view, and slots 4 to 6 the included
        // switch bindings, in that order.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[1], (BaseSwitchBinding) bindings[4], (BaseSwitchBinding) bindings[5], (BaseSwitchBinding) bindings[6]);
        final TextView headerView = (TextView) bindings[8];
        final TextView titleView = (TextView) bindings[7];
        this.clearAll.setTag(null);
        this.resetAll.setTag(null);
        this.closeActionButton.setTag(null);
        setContainedBinding(this.viewTableOffers);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewTransactions);
        setContainedBinding(this.optionsWrapper);
        setRootTag(root);
        // The ids passed here tell the handler which of the three buttons was clicked.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Maps each observed slot to its own dirty bit: slots 0 to 5 set 0x1, 0x2, 0x4, 0x8, 0x10 and
     * 0x20. Each bit is set only for field id 0, which data binding uses for a change to the whole
     * observed object. Any other slot or field id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(final int index, final Object outerObj, final int fieldId) {
        switch (index) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeItemLabel(fieldId);
            }
            case 1: {
                return this.onChangeItemCount(fieldId);
            }
            case 2: {
                return this.onChangeItemStatus(fieldId);
            }
            case 3: {
                return this.onChangeItemIcon(fieldId);
            }
            case 4: {
                return this.onChangeItemEnabled(fieldId);
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewTableOffers.setLifecycleOwner(lifecycleOwner);
        this.viewTransactions.setLifecycleOwner(lifecycleOwner);
        this.optionsWrapper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only after setting bit 0x1 under the lock; the other onChange methods follow
     * the same pattern, each with its own bit.
     */
    public final boolean onChangeItemLabel(final int n) {
        final boolean b = true;
        boolean b2 = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                b2 = b;
                return b2;
            }
        }
        return b2;
    }

    public final boolean onChangeItemStatus(final int n) {
        final boolean b = true;
        boolean b2 = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                b2 = b;
                return b2;
            }
        }
        return b2;
    }

    public final boolean onChangeItemCount(final int n) {
        final boolean b = true;
        boolean b2 = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                b2 = b;
                return b2;
            }
        }
        return b2;
    }

    public final boolean onChangeItemIcon(final int n) {
        final boolean b = true;
        boolean b2 = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                b2 = b;
                return b2;
            }
        }
        return b2;
    }

    public final boolean onChangeItemEnabled(final int n) {
        final boolean b = true;
        boolean b2 = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                b2 = b;
                return b2;
            }
        }
        return b2;
    }

    @Override
    public final void onItemClick(final int n) {
    }

    /**
     * Example: onFieldChange(3, x, 0) sets 0x8. Both 0x8 & 0xF8 and 0x8 & 0xC8 are nonzero, so
     * slot 3 is re-registered and viewTableOffers is unchecked. The listener and label block,
     * gated by 0x80, is skipped.
     */
    @Override
    public final void executeBindings() {
        final long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each of 0xC8, 0xD0 and 0xE0 combines 0x80 and 0x40 with one slot's bit (0x8, 0x10 or
        // 0x20), so invalidateAll re-registers all three slots.
        if ((mDirtyFlags2 & 0xF8L) != 0x0L) {
            if ((mDirtyFlags2 & 0xC8L) != 0x0L) {
                // Re-registers slot 3 with a null flow, as is done for slots 4 and 5 below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
            if ((mDirtyFlags2 & 0xD0L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
            }
            if ((mDirtyFlags2 & 0xE0L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
            }
        }
        // Bit 0x80 comes only from invalidateAll, so listeners and labels are set once per
        // invalidation.
        if ((mDirtyFlags2 & 0x80L) != 0x0L) {
            this.clearAll.setOnClickListener(this.mCallback3);
            this.resetAll.setOnClickListener(this.mCallback2);
            this.closeActionButton.setOnClickListener(this.mCallback1);
            this.viewTableOffers.setLabel(getRoot().getResources().getString(2132017512));
            this.viewTransactions.setLabel(getRoot().getResources().getString(2132018545));
            this.optionsWrapper.setLabel(getRoot().getResources().getString(2132018255));
        }
        // Slot 3 drives viewTableOffers, slot 5 drives viewTransactions and slot 4 drives
        // optionsWrapper, matching the masks above.
        if ((mDirtyFlags2 & 0xC8L) != 0x0L) {
            this.viewTableOffers.setChecked(null);
        }
        if ((mDirtyFlags2 & 0xE0L) != 0x0L) {
            this.viewTransactions.setChecked(null);
        }
        if ((mDirtyFlags2 & 0xD0L) != 0x0L) {
            this.optionsWrapper.setChecked(null);
        }
        // Children are executed on every pass, so their own pending changes are flushed even when
        // this binding's mask was empty.
        this.viewTableOffers.executePendingBindings();
        this.viewTransactions.executePendingBindings();
        this.optionsWrapper.executePendingBindings();
    }

    /**
     * True if this binding or any child still has work; its own mask is checked first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewTableOffers.hasPendingBindings()) {
            return true;
        }
        if (this.viewTransactions.hasPendingBindings()) {
            return true;
        }
        if (this.optionsWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only 0x80 is set here. Because 0x80 sits in every mask in executeBindings, the next pass
     * runs all branches, after the children have also been invalidated.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.viewTableOffers.invalidateAll();
        this.viewTransactions.invalidateAll();
        this.optionsWrapper.invalidateAll();
        this.requestRebind();
    }
}
