/*
 * Binds a table's seat preview: the first three entries of the model's rows LiveData are handed to
 * three included seat bindings, slotOne to slotThree. mDirtyFlags uses bit 1 for the rows LiveData
 * and 2, 4 and 8 for changes on local fields 1 to 3. Bit 16 marks a new model and 32 a full
 * invalidation. Only bits 1, 16 and 32 make executeBindings re-read the rows and reassign the seat
 * models. Every pass then runs the pending bindings of all three slots, whose invalidation,
 * pending state and lifecycle owner follow this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;
import io.brivalia.client.R;

public final class PreviewSeatsBinding2 extends PlayerPanelBinding2 {
    /**
     * Four mapped views; the static block records the three seat includes.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(4);
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in mask 49, so the rows are re-read. Each slot is also invalidated so its
            // own views refresh.
            this.mDirtyFlags = 32;
        }
        this.slotOne.invalidateAll();
        this.slotTwo.invalidateAll();
        this.slotThree.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // A slot with work of its own keeps this binding pending even when no bit is set here.
        if (this.slotOne.hasPendingBindings()) return true;
        if (this.slotTwo.hasPendingBindings()) return true;
        if (this.slotThree.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void setViewModel(ListItemTableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 16 is inside mask 49, so a new model re-registers and re-reads its rows.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.slotOne.setLifecycleOwner(lifecycleOwner);
        this.slotTwo.setLifecycleOwner(lifecycleOwner);
        this.slotThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        SeatPreview firstSeat = null;
        SeatPreview secondSeat;
        SeatPreview thirdSeat;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItemTableViewModel viewModel = this.viewModel;
        // 49 is 32 | 16 | 1. Bits 2, 4 and 8 are not in it, so a change on local fields 1 to 3
        // alone does not reassign the seat models.
        long tableRowsDirty = dirtyFlags & 49;
        if (tableRowsDirty != 0) {
            LiveData tableRows = null;
            if (viewModel != null) {
                tableRows = viewModel.getRows();
            }
            // Slot 0 holds the rows LiveData, whose changes onFieldChange maps to bit 1. A null
            // model registers null.
            updateLiveDataRegistration(0, tableRows);
            List value = null;
            if (tableRows != null) {
                value = (List) tableRows.getValue();
            }
            // With a null list all three seats stay null. With a list, indices 0, 1 and 2 are
            // looked up through BindingUtils.getFromList. For example, rows [a, b, c, d] give
            // slotOne a, slotTwo b and slotThree c, and d is never shown.
            if (value != null) {
                thirdSeat = (SeatPreview) BindingUtils.getFromList(value, 2);
                firstSeat = (SeatPreview) BindingUtils.getFromList(value, 0);
                secondSeat = (SeatPreview) BindingUtils.getFromList(value, 1);
            } else {
                secondSeat = null;
                thirdSeat = null;
            }
        } else {
            secondSeat = null;
            thirdSeat = null;
        }
        // Seat models are set only when the rows were recomputed; otherwise the slots keep their
        // current models.
        if (tableRowsDirty != 0) {
            this.slotOne.setModel(firstSeat);
            this.slotTwo.setModel(secondSeat);
            this.slotThree.setModel(thirdSeat);
        }
        // The slots run on every pass, which applies work flagged inside them even if nothing here
        // changed.
        executeBindingsOn(this.slotOne);
        executeBindingsOn(this.slotTwo);
        executeBindingsOn(this.slotThree);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rows LiveData, and fields 1 to 3 receive AvatarBindingBase objects
        // that set bits 2, 4 and 8. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0: {
                LiveData tableRows = (LiveData) object;
                return onChangeTableRows(fieldId);
            }
            case 1: {
                AvatarBindingBase secondSeat = (AvatarBindingBase) object;
                return onChangeSecondSeat(fieldId);
            }
            case 2: {
                AvatarBindingBase thirdSeat = (AvatarBindingBase) object;
                return onChangeThirdSeat(fieldId);
            }
            case 3: {
                AvatarBindingBase seat = (AvatarBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Maps local field 2 to bit 4.
     */
    public final boolean onChangeThirdSeat(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps local field 1 to bit 2.
     */
    public final boolean onChangeSecondSeat(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps local field 0, the rows LiveData, to bit 1.
     */
    public final boolean onChangeTableRows(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public PreviewSeatsBinding2(DataBindingComponent bindingComponent, View root, AvatarBindingBase slotOne, AvatarBindingBase slotTwo, AvatarBindingBase slotThree, ConstraintLayout headerLayout) {
        // Passes the three seat bindings and the header layout unchanged to PlayerPanelBinding2.
        super(bindingComponent, root, slotOne, slotTwo, slotThree, headerLayout);
    }

    static {
        String[] strArr = new String[3];
        strArr[0] = "preview_seat";
        strArr[1] = "preview_seat";
        strArr[2] = "preview_seat";
        // All three includes use the same seat layout inside view 0, at indices 1, 2 and 3.
        INCLUDES.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat});
    }
}
