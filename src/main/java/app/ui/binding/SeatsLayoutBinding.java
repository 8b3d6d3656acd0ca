/*
 * Lays out seven included preview_seat bindings and feeds each of them one SeatPreview from the
 * rows LiveData of ListItemTableViewModel. Slot 0 observes that LiveData, and slots 1 to 7 observe
 * the seven child bindings. A change sets one of bits 1 to 128, setViewState sets 256 and
 * invalidateAll sets 512. executeBindings re-reads the list only for bits 1, 256 or 512, hands
 * positions 0 to 6 to item1 to item7, and then runs every child's pending bindings. Lifecycle
 * owner, invalidation and the pending check are all passed on to the seven children.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;

import io.brivalia.client.R;

import java.util.List;

public final class SeatsLayoutBinding extends SevenItemBinding {

    /**
     * Built with 8 entries; the static initializer below registers the seven preview_seat includes
     * in it.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(8);
    /**
     * Bits 1 to 128 mark observer slots 0 to 7, 256 a new view state and 512 a full rebind. It
     * starts at 0.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // the observed object is type-checked before the flag is set
        boolean z = false;
        // Only change id 0 marks a slot. Slot 0, the rows LiveData, sets bit 1, and slots 1 to 7,
        // the child seat bindings, set bits 2 up to 128. Any other slot returns false.
        switch (i) {
            case 0: {
                androidx.lifecycle.LiveData tableRows = (androidx.lifecycle.LiveData) obj;
                return onChangeSeat0(i2);
            }
            case 1: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat1(i2);
            }
            case 2: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat2(i2);
            }
            case 3: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat3(i2);
            }
            case 4: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat4(i2);
            }
            case 5: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat5(i2);
            }
            case 6: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                return onChangeSeat6(i2);
            }
            // Slot 7 has no helper; it sets bit 128 inline under the same id-0 rule.
            case 7: {
                AvatarBindingBase seat = (AvatarBindingBase) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    z = true;
                }
                return z;
            }
            default:
                return false;
        }
    }

    /**
     * Each child gets the same owner as this binding, so any LiveData observed inside a seat
     * follows the same lifecycle as the rows list observed here.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.item5.setLifecycleOwner(lifecycleOwner);
        this.item6.setLifecycleOwner(lifecycleOwner);
        this.item7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 256 is part of mask 769, so the next pass re-registers slot 0 against the new model's
     * rows and resets all seven seat models.
     */
    @Override
    public final void setViewState(ListItemTableViewModel listItemTableViewModel) {
        this.viewState = listItemTableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * The seven seat helpers share one rule: change id 0 ORs the slot's bit in under the lock and
     * returns true; any other id returns false.
     */
    public final boolean onChangeSeat4(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat6(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat5(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeat0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        List list;
        SeatPreview seatPreview;
        SeatPreview seatPreview2;
        SeatPreview seatPreview3;
        SeatPreview seatPreview4;
        SeatPreview seatPreview5;
        SeatPreview seatPreview6;
        SeatPreview seatPreview7;
        // Taking and clearing in one locked step keeps a bit set during this pass for the next
        // one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemTableViewModel listItemTableViewModel = this.viewState;
        // 769 = 512|256|1: only a full rebind, a new view state or a rows change re-reads the
        // list. Bits 2 to 128, from the seat children, are not in this mask. They only cause the
        // children to be executed below.
        if ((j & 769) != 0) {
            // A null view state leaves both the LiveData and the list null, so all seven seats
            // receive null.
            androidx.lifecycle.LiveData tableRows = listItemTableViewModel != null ? listItemTableViewModel.getRows() : null;
            // Re-registering keeps slot 0 attached to the LiveData of the current view state, so a
            // rows update sets bit 1 and rebuilds every seat.
            updateLiveDataRegistration(0, tableRows);
            if (tableRows != null) {
                list = (List) tableRows.getValue();
            } else {
                list = null;
            }
            if (list != null) {
                // Positions 0 to 6 go through getFromList one by one, and list order fixes seat
                // order: position 0 feeds item1 and position 6 feeds item7.
                seatPreview = (SeatPreview) BindingUtils.getFromList(list, 0);
            } else {
                seatPreview = null;
            }
            if (list != null) {
                seatPreview2 = (SeatPreview) BindingUtils.getFromList(list, 1);
            } else {
                seatPreview2 = null;
            }
            if (list != null) {
                seatPreview3 = (SeatPreview) BindingUtils.getFromList(list, 2);
            } else {
                seatPreview3 = null;
            }
            if (list != null) {
                seatPreview4 = (SeatPreview) BindingUtils.getFromList(list, 3);
            } else {
                seatPreview4 = null;
            }
            if (list != null) {
                seatPreview5 = (SeatPreview) BindingUtils.getFromList(list, 4);
            } else {
                seatPreview5 = null;
            }
            if (list != null) {
                seatPreview6 = (SeatPreview) BindingUtils.getFromList(list, 5);
            } else {
                seatPreview6 = null;
            }
            if (list != null) {
                seatPreview7 = (SeatPreview) BindingUtils.getFromList(list, 6);
            } else {
                seatPreview7 = null;
            }
        } else {
            seatPreview = null;
            seatPreview2 = null;
            seatPreview3 = null;
            seatPreview4 = null;
            seatPreview5 = null;
            seatPreview6 = null;
            seatPreview7 = null;
        }
        // Same mask as the read above, so seat models are replaced only in a pass that just read
        // the list; the null defaults are never pushed by other passes.
        if ((j & 769) != 0) {
            this.item1.setModel(seatPreview);
            this.item2.setModel(seatPreview2);
            this.item3.setModel(seatPreview3);
            this.item4.setModel(seatPreview4);
            this.item5.setModel(seatPreview5);
            this.item6.setModel(seatPreview6);
            this.item7.setModel(seatPreview7);
        }
        // These run on every pass, whatever bits were set, so a seat whose own state changed is
        // brought up to date even when the list was not re-read.
        executeBindingsOn(this.item1);
        executeBindingsOn(this.item2);
        executeBindingsOn(this.item3);
        executeBindingsOn(this.item4);
        executeBindingsOn(this.item5);
        executeBindingsOn(this.item6);
        executeBindingsOn(this.item7);
    }

    /**
     * Pending if this word has any bit or if any child still has pending work. The children are
     * checked in order, and the first true answer returns.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.item1.hasPendingBindings()) {
            return true;
        }
        if (this.item2.hasPendingBindings()) {
            return true;
        }
        if (this.item3.hasPendingBindings()) {
            return true;
        }
        if (this.item4.hasPendingBindings()) {
            return true;
        }
        if (this.item5.hasPendingBindings()) {
            return true;
        }
        if (this.item6.hasPendingBindings()) {
            return true;
        }
        if (this.item7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates every child as well as itself, so one call rebuilds all seven seats and this
     * layout's own wiring.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        this.item1.invalidateAll();
        this.item2.invalidateAll();
        this.item3.invalidateAll();
        this.item4.invalidateAll();
        this.item5.invalidateAll();
        this.item6.invalidateAll();
        this.item7.invalidateAll();
        super.requestRebind();
    }

    static {
        // Seven copies of the same layout, one per seat.
        int[] iArr = {R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat};
        String[] strArr2 = {"preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat"};
        // Binding indexes 1 to 7 are where the seven includes land. Index 0, passed as the first
        // argument below, is the layout that contains them.
        int[] iArr2 = {1, 2, 3, 4, 5, 6, 7};
        sIncludes.setIncludes(0, strArr2, iArr2, iArr);
    }

    /**
     * Only hands the seven seat bindings and the root layout to the superclass.
     */
    public SeatsLayoutBinding(DataBindingComponent dataBindingComponent, View view, AvatarBindingBase avatarBindingBase, AvatarBindingBase avatarBindingBase2, AvatarBindingBase avatarBindingBase3, AvatarBindingBase avatarBindingBase4, AvatarBindingBase avatarBindingBase5, AvatarBindingBase avatarBindingBase6, AvatarBindingBase avatarBindingBase7, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, avatarBindingBase, avatarBindingBase2, avatarBindingBase3, avatarBindingBase4, avatarBindingBase5, avatarBindingBase6, avatarBindingBase7, constraintLayout);
    }
}
