/*
 * Binds a table preview of four included seat items to a ListItemTableViewModel, taking the first
 * four entries of the view model's rows LiveData list as the models of the four seats.
 * setViewModel sets bit 32, a rows change sets bit 1, changes from the four seat bindings set bits
 * 2, 4, 8 and 16, and invalidateAll sets 64. executeBindings snapshots and clears the bits, and
 * reassigns the seat models only when bit 1, 32 or 64 is present. Lifecycle owner, invalidation,
 * pending checks and binding execution are forwarded to all four seats.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;

public final class PreviewSeatsBinding3 extends ActionPanelBinding2 {
    /**
     * Four includes of the same seat layout under group 0, at binding slots 1 to 4; the object is
     * constructed with 5.
     */
    public static final BindingUtils.IncludedLayouts SEAT_INCLUDES = new BindingUtils.IncludedLayouts(5);
    public long dirtyFlags;

    static {
        String[] strArr = {"preview_seat", "preview_seat", "preview_seat", "preview_seat"};
        SEAT_INCLUDES.setIncludes(0, strArr, new int[]{1, 2, 3, 4}, new int[]{2131558836, 2131558836, 2131558836, 2131558836});
    }

    @Override
    public final void setViewModel(ListItemTableViewModel panel) {
        // Stored before bit 32 is set, so the requested rebind reads it. A null view model clears
        // the rows registration and sets every seat model to null.
        this.mViewModel = panel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstItem.setLifecycleOwner(owner);
        this.secondItem.setLifecycleOwner(owner);
        this.thirdItem.setLifecycleOwner(owner);
        this.fourthItem.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any seat with pending work makes the whole preview pending; the check stops at the first
        // seat that reports true.
        if (this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings() || this.thirdItem.hasPendingBindings() || this.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 remains, and it is part of mask 97, so the seat models are recomputed.
            this.dirtyFlags = 64;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        // Id 0 is the rows LiveData, and ids 1 to 4 are seat bindings mapped to bits 2, 4, 8 and
        // 16 in turn; any other id reports no change.
        if (i == 0) {
            androidx.lifecycle.LiveData rows = (androidx.lifecycle.LiveData) obj;
            return markDirtyTableRows(i2);
        }
        if (i == 1) {
            AvatarBindingBase seat = (AvatarBindingBase) obj;
            return markDirtyStack(i2);
        }
        if (i == 2) {
            AvatarBindingBase seat = (AvatarBindingBase) obj;
            return markDirtyPosition(i2);
        }
        if (i == 3) {
            AvatarBindingBase seat = (AvatarBindingBase) obj;
            return markDirtyPlayers(i2);
        }
        if (i != 4) {
            return false;
        }
        AvatarBindingBase seat = (AvatarBindingBase) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Each helper returns false for a nonzero code and leaves the bits alone; for 0 it ORs in one
     * bit under the lock and returns true.
     */
    public final boolean markDirtyPlayers(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markDirtyStack(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirtyPosition(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirtyTableRows(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        SeatPreview preview0;
        SeatPreview preview1;
        SeatPreview preview2;
        SeatPreview preview3;
        androidx.lifecycle.LiveData tableRows;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemTableViewModel listItemTableViewModel = this.mViewModel;
        // 97 = 64 + 32 + 1, that is, a full rebind, a new view model or a rows change. For
        // example, setViewModel leaves 32, and 32 & 97 = 32, so the list is re-read. The seat bits
        // 2 to 16 are not included.
        long j2 = j & 97;
        SeatPreview seatPreview = null;
        if (j2 != 0) {
            if (listItemTableViewModel != null) {
                tableRows = listItemTableViewModel.getRows();
            } else {
                tableRows = null;
            }
            // Re-registering each time moves observation to the current view model's rows, so a
            // later emission reaches onFieldChange with id 0.
            updateLiveDataRegistration(0, tableRows);
            List value = tableRows != null ? (List) tableRows.getValue() : null;
            // A missing view model, a missing LiveData or a LiveData with no value set all lead to
            // four null models.
            if (value != null) {
                // List positions 0 to 3 feed the first to fourth seats in order.
                preview0 = (SeatPreview) getFromList(value, 0);
                preview1 = (SeatPreview) getFromList(value, 1);
                preview2 = (SeatPreview) getFromList(value, 2);
                preview3 = (SeatPreview) getFromList(value, 3);
            } else {
                preview3 = null;
                preview0 = null;
                preview1 = null;
                preview2 = null;
            }
            seatPreview = preview0;
        } else {
            preview1 = null;
            preview3 = null;
            preview2 = null;
        }
        if (j2 != 0) {
            this.firstItem.setModel(seatPreview);
            this.secondItem.setModel(preview1);
            this.thirdItem.setModel(preview2);
            this.fourthItem.setModel(preview3);
        }
        // Runs on every pass regardless of the bits, which is how changes flagged by the seat bits
        // reach the seats.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
    }

    public PreviewSeatsBinding3(DataBindingComponent component, View root, AvatarBindingBase seat0, AvatarBindingBase seat1, AvatarBindingBase seat2, AvatarBindingBase seat3, ConstraintLayout seatsContainer) {
        // No dirtyFlags setup or invalidateAll call happens here, so the bits start at 0 until a
        // setter or invalidateAll runs.
        super(component, root, seat0, seat1, seat2, seat3, seatsContainer);
    }
}
