/*
 * Fills eight included seat preview bindings from the row list held by a ListItemTableViewModel.
 * bindUserInfo stores the model and sets bit 0x200. executeBindings then reads the model's rows
 * LiveData and registers it as observed slot 0, so that later changes come back through
 * onFieldChange and set bit 0x1. It hands list entries 0 to 7 to the eight children and then runs
 * each child's own pass. invalidateAll sets 0x400 for a full rebind, and the mask is always read
 * and cleared under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;

public final class PreviewSeatsBinding4 extends ColorPickerBinding {
    /**
     * Declares nine mapped slots. Slot 0 is the parent of eight preview_seat includes placed in
     * slots 1 to 8.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    /**
     * One bit per source: 0x1 for the rows list, 0x2 to 0x80 for field indices 1 to 7, 0x100 for
     * field index 8, 0x200 for the view model and 0x400 for a full rebind.
     */
    public long dirtyFlags;

    public PreviewSeatsBinding4(DataBindingComponent component, View view, AvatarBindingBase redButton, AvatarBindingBase orangeButton, AvatarBindingBase yellowButton, AvatarBindingBase blueButton, AvatarBindingBase greenButton, AvatarBindingBase whiteButton, AvatarBindingBase purpleButton, AvatarBindingBase maroonButton, ConstraintLayout layout) {
        super(component, view, redButton, orangeButton, yellowButton, blueButton, greenButton, whiteButton, purpleButton, maroonButton, layout);
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object o, final int field) {
        // Index 0 is the observed rows LiveData, and indices 1 to 8 are the child seat bindings.
        // Each case sets only its own bit, so changes from different sources stay separate in the
        // mask.
        switch (fieldIndex) {
            case 0: {
                final LiveData<?> tableRows = (LiveData<?>)o;
                return this.onChangeField0(field);
            }
            case 1: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField1(field);
            }
            case 2: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField2(field);
            }
            case 3: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField3(field);
            }
            case 4: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField4(field);
            }
            case 5: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField5(field);
            }
            case 6: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField6(field);
            }
            case 7: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                return this.onChangeField7(field);
            }
            case 8: {
                final AvatarBindingBase seatBinding = (AvatarBindingBase)o;
                // As in onChangeField0 to onChangeField7, only a change reported with id 0 sets a
                // bit. Bit 0x100 lies outside the 0x601 mask, so it makes hasPendingBindings true
                // but does not reassign any seat model.
                if (field != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The base takes the owner first. Then each of the eight children receives the same owner,
        // the last two being cancelButton and closeButton.
        super.setLifecycleOwner(lifecycleOwner);
        this.redButton.setLifecycleOwner(lifecycleOwner);
        this.orangeButton.setLifecycleOwner(lifecycleOwner);
        this.yellowButton.setLifecycleOwner(lifecycleOwner);
        this.blueButton.setLifecycleOwner(lifecycleOwner);
        this.greenButton.setLifecycleOwner(lifecycleOwner);
        this.whiteButton.setLifecycleOwner(lifecycleOwner);
        this.cancelButton.setLifecycleOwner(lifecycleOwner);
        this.closeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindUserInfo(final ListItemTableViewModel listItemTableViewModel) {
        // The model is stored before the bit is set, so the next pass that finds bit 0x200 reads
        // the new model.
        this.userInfo = listItemTableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    /**
     * Handles rows list changes. Only a change reported with id 0 sets bit 0x1 and returns true;
     * any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeField0(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Follows the same pattern for field index 1 with bit 0x2. onChangeField2 to onChangeField7
     * use bits 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80.
     */
    public final boolean onChangeField1(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeField2(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeField3(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeField4(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeField5(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeField6(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onChangeField7(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and reset under the lock, so changes that arrive during this pass
        // stay recorded for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ListItemTableViewModel userInfo = this.userInfo;
        // These stay null unless a non-null list is found. A null model, a null rows LiveData or a
        // null list value therefore passes null to every seat.
        Object item = null;
        Object item2 = null;
        Object item3 = null;
        Object item4 = null;
        Object item5 = null;
        Object item6 = null;
        Object item7 = null;
        Object item8 = null;
        // 0x1: table rows changed, 0x200: user info changed, 0x400: full rebind
        if ((dirtyFlags & 0x601L) != 0x0L) {
            LiveData<?> tableRows;
            if (userInfo != null) {
                tableRows = userInfo.getRows();
            }
            else {
                tableRows = null;
            }
            // Registers the current rows LiveData, or null when there is no model, as observed
            // slot 0. Changes from that source arrive as field index 0.
            this.updateLiveDataRegistration(0, tableRows);
            List list = null;
            if (tableRows != null) {
                list = (List)tableRows.getValue();
            }
            if (list != null) {
                // Entries are fetched by position. Traced through the setModel calls below, a list
                // s0 to s7 gives s0 to red, s1 to orange, s2 to yellow, s3 to blue, s4 to green,
                // s5 to white, s6 to cancelButton and s7 to closeButton.
                final Object max = BindingUtils.getFromList(list, 7);
                final Object max2 = BindingUtils.getFromList(list, 5);
                final Object item9 = BindingUtils.getFromList(list, 2);
                final Object max3 = BindingUtils.getFromList(list, 0);
                final Object max4 = BindingUtils.getFromList(list, 4);
                final Object max5 = BindingUtils.getFromList(list, 6);
                final Object max6 = BindingUtils.getFromList(list, 3);
                final Object max7 = BindingUtils.getFromList(list, 1);
                item = max;
                item2 = max2;
                item3 = item9;
                item4 = max3;
                item5 = max4;
                item6 = max5;
                item7 = max6;
                item8 = max7;
            }
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            // Uses the same 0x601 mask as the lookup above. Seat models are replaced only when the
            // rows, the model or a full rebind required it.
            this.redButton.setModel((SeatPreview)item4);
            this.orangeButton.setModel((SeatPreview)item8);
            this.yellowButton.setModel((SeatPreview)item3);
            this.blueButton.setModel((SeatPreview)item7);
            this.greenButton.setModel((SeatPreview)item5);
            this.whiteButton.setModel((SeatPreview)item2);
            this.cancelButton.setModel((SeatPreview)item6);
            this.closeButton.setModel((SeatPreview)item);
        }
        // Every child pass runs regardless of the parent's mask, so a child dirtied on its own
        // still gets bound.
        executeBindingsOn(this.redButton);
        executeBindingsOn(this.orangeButton);
        executeBindingsOn(this.yellowButton);
        executeBindingsOn(this.blueButton);
        executeBindingsOn(this.greenButton);
        executeBindingsOn(this.whiteButton);
        executeBindingsOn(this.cancelButton);
        executeBindingsOn(this.closeButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks the parent's own mask first, then each child in binding pass order, stopping at
        // the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.redButton.hasPendingBindings()) {
            return true;
        }
        if (this.orangeButton.hasPendingBindings()) {
            return true;
        }
        if (this.yellowButton.hasPendingBindings()) {
            return true;
        }
        if (this.blueButton.hasPendingBindings()) {
            return true;
        }
        if (this.greenButton.hasPendingBindings()) {
            return true;
        }
        if (this.whiteButton.hasPendingBindings()) {
            return true;
        }
        if (this.cancelButton.hasPendingBindings()) {
            return true;
        }
        if (this.closeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 0x400, which falls inside the 0x601 mask. A full rebind therefore
            // re-reads the rows and reassigns all eight seat models.
            this.dirtyFlags = 1024L;
        }
        // Each child is invalidated before the parent requests its rebind, so the child passes in
        // executeBindings redo all their work.
        this.redButton.invalidateAll();
        this.orangeButton.invalidateAll();
        this.yellowButton.invalidateAll();
        this.blueButton.invalidateAll();
        this.greenButton.invalidateAll();
        this.whiteButton.invalidateAll();
        this.cancelButton.invalidateAll();
        this.closeButton.invalidateAll();
        this.requestRebind();
    }

    static {
        (INCLUDES = new BindingUtils.IncludedLayouts(9)).setIncludes(0, new String[] { "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat" }, new int[] { 1, 2, 3, 4, 5, 6, 7, 8 }, new int[] { 2131558836, 2131558836, 2131558836, 2131558836, 2131558836, 2131558836, 2131558836, 2131558836 });
    }
}
