/*
 * Binds a row of five seat previews: the view model's rows LiveData is observed, and its first
 * five elements are handed to five included preview_seat bindings. setViewModel sets bit 0x40,
 * invalidateAll sets bit 0x80, and a change in the observed list arrives through onFieldChange as
 * bit 1. executeBindings re-reads the list only when one of these three bits (mask 0xC1) is set.
 * Every rebind then forwards to the five nested bindings, and the lifecycle owner, invalidation
 * and pending checks are passed on to them as well.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;
import java.util.List;

public final class SeatPreviewBinding extends FiveSlotLayoutBinding {
    /**
     * Six slots: the root at index 0 and one included preview_seat layout at each of indexes 1
     * through 5, all using the same layout resource.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(6);
    public long mDirtyFlags;

    static {
        String[] includedLayouts = new String[]{"preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat"};
        SeatPreviewBinding.sIncludes.setIncludes(0, includedLayouts, new int[]{1, 2, 3, 4, 5}, new int[]{2131558836, 2131558836, 2131558836, 2131558836, 2131558836});
    }

    public SeatPreviewBinding(DataBindingComponent bindingComponent, View root, AvatarBindingBase slotOne, AvatarBindingBase slotTwo, AvatarBindingBase slotThree, AvatarBindingBase slotFour, AvatarBindingBase slotFive, ConstraintLayout layout) {
        super(bindingComponent, root, slotOne, slotTwo, slotThree, slotFour, slotFive, layout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 set bits 1, 2, 4, 8 and 16, and id 5 sets 0x20; only a fieldId of 0
        // counts, and any other value returns false and leaves the flags alone. Of these bits,
        // only bit 1 lies in the 0xC1 mask, so the others lead only to the nested slot rebinds.
        switch(localFieldId) {
            case 0: {
                return this.onChangeFlag1(fieldId);
            }
            case 1: {
                return this.onChangeFlag2(fieldId);
            }
            case 2: {
                return this.onChangeFlag4(fieldId);
            }
            case 3: {
                return this.onChangeFlag8(fieldId);
            }
            case 4: {
                return this.onChangeFlag16(fieldId);
            }
            case 5: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every slot, so the nested bindings share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.slotOne.setLifecycleOwner(lifecycleOwner);
        this.slotTwo.setLifecycleOwner(lifecycleOwner);
        this.slotThree.setLifecycleOwner(lifecycleOwner);
        this.slotFour.setLifecycleOwner(lifecycleOwner);
        this.slotFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ListItemTableViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 lies inside the 0xC1 mask, so the next rebind registers the new view
            // model's rows and resets all five slots.
            this.mDirtyFlags |= 0x40;
        }

        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ListItemTableViewModel viewModel = this.mViewModel;
        SeatPreview seatOne = null;
        SeatPreview seatTwo = null;
        SeatPreview seatThree = null;
        SeatPreview seatFour = null;
        SeatPreview seatFive = null;
        if((dirtyFlags & 0xC1) != 0) {
            androidx.lifecycle.LiveData seatsData;
            if(viewModel != null) {
                // getRows is read again on each qualifying rebind, so replacing the view model
                // switches which LiveData is observed.
                seatsData = viewModel.getRows();
            }
            else {
                seatsData = null;
            }

            // Registering as local field 0 makes later list changes come back through
            // onFieldChange case 0 as bit 1.
            this.updateLiveDataRegistration(0, seatsData);
            // When the view model, the LiveData or its value is null, all five seats stay null and
            // every slot is given null.
            List seatList = seatsData != null ? ((List)seatsData.getValue()) : null;
            if(seatList != null) {
                // List index i goes to slot i+1 (index 0 to slotOne, 4 to slotFive); the order of
                // the fetches has no effect.
                seatFive = (SeatPreview) BindingUtils.getFromList(seatList, 4);
                seatThree = (SeatPreview) BindingUtils.getFromList(seatList, 2);
                seatFour = (SeatPreview) BindingUtils.getFromList(seatList, 3);
                seatOne = (SeatPreview) BindingUtils.getFromList(seatList, 0);
                seatTwo = (SeatPreview) BindingUtils.getFromList(seatList, 1);
            }
        }

        if((dirtyFlags & 0xC1) != 0) {
            // Slot models are replaced only under mask 0xC1; in any other case the slots keep
            // their previous seats.
            this.slotOne.setModel(seatOne);
            this.slotTwo.setModel(seatTwo);
            this.slotThree.setModel(seatThree);
            this.slotFour.setModel(seatFour);
            this.slotFive.setModel(seatFive);
        }

        // The nested bindings run after their models are set, so each slot shows its new seat in
        // this same pass.
        executeBindingsOn(this.slotOne);
        executeBindingsOn(this.slotTwo);
        executeBindingsOn(this.slotThree);
        executeBindingsOn(this.slotFour);
        executeBindingsOn(this.slotFive);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // A slot with pending work keeps this binding pending too, so a rebind runs and forwards
        // to that slot.
        if(this.slotOne.hasPendingBindings()) {
            return true;
        }

        if(this.slotTwo.hasPendingBindings()) {
            return true;
        }

        if(this.slotThree.hasPendingBindings()) {
            return true;
        }

        if(this.slotFour.hasPendingBindings()) {
            return true;
        }

        if(this.slotFive.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 alone selects the full refresh; the slots are invalidated as well, because
            // this binding never writes their views directly.
            this.mDirtyFlags = 0x80;
        }

        this.slotOne.invalidateAll();
        this.slotTwo.invalidateAll();
        this.slotThree.invalidateAll();
        this.slotFour.invalidateAll();
        this.slotFive.invalidateAll();
        this.requestRebind();
    }

    /**
     * Handler for local field 0, the rows LiveData; a fieldId of 0 sets bit 1, the only change bit
     * that executeBindings tests.
     */
    public final boolean onChangeFlag1(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeFlag16(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeFlag2(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeFlag4(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeFlag8(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }
}
