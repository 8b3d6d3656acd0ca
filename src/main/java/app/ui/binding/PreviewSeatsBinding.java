/*
 * Binds a ListItemTableViewModel to two included seat bindings: it reads the rows LiveData from
 * the state set through setTableState and hands the first two entries to leftSeat and rightSeat.
 * setTableState, invalidateAll and onFieldChange set bits in mDirtyFlags under the object's lock,
 * and executeBindings takes and clears them in one step, then assigns seat models only when a
 * relevant bit is set. The two children share this binding's lifecycle owner, invalidation and
 * pending state.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;
import java.util.List;

public final class PreviewSeatsBinding extends PlayerPanelBinding {

    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(3);
        // Both includes sit inside the view at index 0 and fill binding slots 1 and 2 of the
        // three.
        INCLUDES.setIncludes(0, new String[] {"preview_seat", "preview_seat"}, new int[] {1, 2}, new int[] {R.layout.preview_seat, R.layout.preview_seat});
    }

    // bit 0: seat state, bit 1: first seat, bit 2: second seat, bit 3: table state, bit 4: invalidate all
    public long mDirtyFlags;

    public PreviewSeatsBinding(final DataBindingComponent bindingComponent, final View root, final AvatarBindingBase leftSeat, final AvatarBindingBase rightSeat, final ConstraintLayout root2) {
        super(bindingComponent, root, leftSeat, rightSeat, root2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock; any child with pending work makes the whole binding
        // pending.
        if (leftSeat.hasPendingBindings()) {
            return true;
        }
        if (rightSeat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit; executeBindings tests it through mask 0x19, so the
            // next rebind re-reads the rows.
            mDirtyFlags = 0x10L;
        }
        leftSeat.invalidateAll();
        rightSeat.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the seats observe their own LiveData under the same
        // lifecycle.
        leftSeat.setLifecycleOwner(lifecycleOwner);
        rightSeat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData seatState = (androidx.lifecycle.LiveData) object;
                return onChangeSeatState(fieldId);
            }
            case 1 : {
                AvatarBindingBase firstSeat = (AvatarBindingBase) object;
                return onChangeFirstSeat(fieldId);
            }
            case 2 : {
                AvatarBindingBase secondSeat = (AvatarBindingBase) object;
                // A change in the second seat only sets bit 0x4, which is outside mask 0x19, so it
                // reruns that seat's bindings without reassigning its model.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeSeatState(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstSeat(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTableState(final ListItemTableViewModel TableState) {
        this.state = TableState;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x19, so a new table state makes the next rebind re-read
            // its rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set during the rebind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List seatStateGetValue = null;
        SeatPreview seatStateGetValueGetTr = null;
        SeatPreview seatStateGetValueGetFa = null;
        androidx.lifecycle.LiveData seatState = null;
        ListItemTableViewModel tableState = this.state;

        if (( dirtyFlags & 0x19L) != 0) {
                if (tableState != null) {
                    seatState = tableState.getRows();
                }
                // Registering slot 0 ties this LiveData to onFieldChange case 0, which sets bit
                // 0x1; when the table state is null, null is registered for the slot.
                updateLiveDataRegistration(0, seatState);

                if (seatState != null) {
                    seatStateGetValue = (List) seatState.getValue();
                }

                if (seatStateGetValue != null) {
                    // For example, a rows list of two previews sends index 0 to leftSeat and index
                    // 1 to rightSeat.
                    seatStateGetValueGetTr = (SeatPreview) BindingUtils.getFromList(seatStateGetValue, 0);
                    seatStateGetValueGetFa = (SeatPreview) BindingUtils.getFromList(seatStateGetValue, 1);
                }
        }
        if (( dirtyFlags & 0x19L) != 0) {
            this.leftSeat.setModel(seatStateGetValueGetTr);
            this.rightSeat.setModel(seatStateGetValueGetFa);
        }
        // Children run their own pending bindings on every pass, even when no 0x19 bit was set,
        // such as after a lone 0x2 or 0x4 change.
        executeBindingsOn(leftSeat);
        executeBindingsOn(rightSeat);
    }

}
