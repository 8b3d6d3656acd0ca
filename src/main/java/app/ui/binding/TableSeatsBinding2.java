/*
 * Binding for a layout that includes six child bindings: two copies of the seat layout, two of the
 * bet layout and two of the dealer overlay, reached through the superclass fields endLabel,
 * startLabel, endButton, endIcon, startButton and startIcon. It has no expressions of its own.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to all six
 * children. onFieldChange maps local ids 0 to 5 to bits 0x1 to 0x20 and invalidateAll sets 0x40,
 * but executeBindings reads none of these bits and only clears them before running the children.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TableSeatsBinding2 extends DualActionBinding {

    /**
     * Ten binding slots: the six included layouts fill slots 1 to 6 inside the view at slot 0, and
     * the views with ids take slots 7 to 9.
     */
    public static final BindingUtils.IncludedLayouts sIncludes =
        new BindingUtils.IncludedLayouts(10);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        String[] layouts = {"seat", "bet", "seat", "bet", "seat_dealer_overlay", "seat_dealer_overlay"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558848, 2131558430, 2131558848, 2131558430, 2131558849, 2131558849});
        // sViewsWithIds is final and assigned only here, so this assignment has to stay ahead of
        // the puts that follow it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363610, 7);
        sViewsWithIds.put(2131363595, 8);
        sViewsWithIds.put(2131363596, 9);
    }

    public TableSeatsBinding2(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        final AbstractRowBinding firstAction,
        final AbstractRowBinding secondAction,
        final BooleanBindingBase firstLabel,
        final BooleanBindingBase secondLabel,
        final PlayerSeatBinding2 firstChip,
        final PlayerSeatBinding2 secondChip,
        final ConstraintLayout layout) {
        super(bindingComponent, root, firstAction, secondAction, firstLabel, secondLabel, firstChip, secondChip,
                layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags =
                0L;
        }

        // Each child's executePendingBindings is called on every pass, in the same order that
        // invalidateAll uses.
        endLabel.executePendingBindings();

        startLabel.executePendingBindings();

        endButton.executePendingBindings();

        endIcon.executePendingBindings();

        startButton.executePendingBindings();

        startIcon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked first, then each child in turn, returning at the
            // first one with pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (endLabel.hasPendingBindings()) {
            return true;
        }

        if (startLabel.hasPendingBindings()) {
            return true;
        }

        if (endButton.hasPendingBindings()) {
            return true;
        }

        if (endIcon.hasPendingBindings()) {
            return true;
        }

        if (startButton.hasPendingBindings()) {
            return true;
        }

        if (startIcon.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 marks a full invalidate; the next executeBindings clears it along with any
            // field-change bits.
            mDirtyFlags =
                0x40L;
        }

        endLabel.invalidateAll();

        startLabel.invalidateAll();

        endButton.invalidateAll();

        endIcon.invalidateAll();

        startButton.invalidateAll();

        startIcon.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        // Each case accepts only fieldId 0 and ORs in one bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4,
        // 3 sets 0x8, 4 sets 0x10 and 5 sets 0x20. An unknown local id returns false.
        switch (mLocalFieldId) {
            case 0:
                return onChangeSeatLabel(fieldId);

            case 1:
                return onChangeSeatBetRight(fieldId);

            case 2:
                return onChangeSeatBetLeft(fieldId);

            case 3:
                return onChangeSeatDealerBet(fieldId);

            case 4:
                return onChangeSeatDealerOverlay(fieldId);

            case 5:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |=
                        0x20L;
                }

                return true;
        }

        return false;
    }

    public final boolean onChangeSeatDealerOverlay(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x10L;
        }

        return true;
    }

    public final boolean onChangeSeatDealerBet(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x8L;
        }

        return true;
    }

    public final boolean onChangeSeatBetLeft(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x4L;
        }

        return true;
    }

    public final boolean onChangeSeatBetRight(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x2L;
        }

        return true;
    }

    public final boolean onChangeSeatLabel(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x1L;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(
        @Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything the children observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        endLabel.setLifecycleOwner(lifecycleOwner);

        startLabel.setLifecycleOwner(lifecycleOwner);

        endButton.setLifecycleOwner(lifecycleOwner);

        endIcon.setLifecycleOwner(lifecycleOwner);

        startButton.setLifecycleOwner(lifecycleOwner);

        startIcon.setLifecycleOwner(lifecycleOwner);
    }
}
