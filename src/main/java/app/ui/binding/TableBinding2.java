/*
 * Binds a four-seat table built from twelve included bindings (four seat layouts, four bet layouts
 * and four dealer overlays) plus six views found by id. The constructor maps the root into 19
 * slots, passes the root layout and the included bindings to the superclass, registers each
 * non-null one as a contained binding and then invalidates. The class binds no data of its own.
 * onFieldChange records each of twelve local fields as its own bit, invalidateAll sets bit 0x1000,
 * and executeBindings ignores the bits and runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to all twelve children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class TableBinding2 extends TableLayoutBinding {

    public static final BindingUtils.IncludedLayouts sIncludes;
    
    static {
        // Nineteen slots: slot 0 is the root layout, slots 1 to 12 are included layouts, and slots
        // 13 to 18 are views found by id.
        sIncludes = new BindingUtils.IncludedLayouts(19);
        // Seat and bet layouts alternate from slot 1 to 8, so slots 1, 3, 5 and 7 are seats and
        // slots 2, 4, 6 and 8 are bets. Slots 9 to 12 are dealer overlays.
        sIncludes.setIncludes(0, new String[] {"seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[] {R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding tag and are found by id. mapBindings fills their slots, but
        // none of them is passed to the superclass here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seatsConstraintLayout, 13);
        sViewsWithIds.put(R.id.seat4Parent, 14);
        sViewsWithIds.put(R.id.seat1Dealer, 15);
        sViewsWithIds.put(R.id.seat2Dealer, 16);
        sViewsWithIds.put(R.id.seat3Dealer, 17);
        sViewsWithIds.put(R.id.seat4Dealer, 18);
    }

    public TableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order for the superclass: bet bindings from even slots 2 to 8, then dealer overlays
     * from slots 9 to 12, then seat bindings from odd slots 1 to 7, and the root ConstraintLayout
     * last. Each cast throws ClassCastException if a slot holds another type.
     */
    private TableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AbstractRowBinding) bindings[2]
            , (AbstractRowBinding) bindings[4]
            , (AbstractRowBinding) bindings[6]
            , (AbstractRowBinding) bindings[8]
            , (BooleanBindingBase) bindings[9]
            , (BooleanBindingBase) bindings[10]
            , (BooleanBindingBase) bindings[11]
            , (BooleanBindingBase) bindings[12]
            , (PlayerSeatBinding2) bindings[1]
            , (PlayerSeatBinding2) bindings[3]
            , (PlayerSeatBinding2) bindings[5]
            , (PlayerSeatBinding2) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // Each included binding is registered as a contained binding only when its slot was
        // filled; this order matches the superclass argument order.
        if (this.dealerOne != null) {
            setContainedBinding(this.dealerOne);
        }
        if (this.dealerTwo != null) {
            setContainedBinding(this.dealerTwo);
        }
        if (this.dealerThree != null) {
            setContainedBinding(this.dealerThree);
        }
        if (this.dealerFour != null) {
            setContainedBinding(this.dealerFour);
        }
        if (this.seatOne != null) {
            setContainedBinding(this.seatOne);
        }
        if (this.seatTwo != null) {
            setContainedBinding(this.seatTwo);
        }
        if (this.seatThree != null) {
            setContainedBinding(this.seatThree);
        }
        if (this.seatFour != null) {
            setContainedBinding(this.seatFour);
        }
        if (this.betOne != null) {
            setContainedBinding(this.betOne);
        }
        if (this.betTwo != null) {
            setContainedBinding(this.betTwo);
        }
        if (this.betThree != null) {
            setContainedBinding(this.betThree);
        }
        if (this.betFour != null) {
            setContainedBinding(this.betFour);
        }
        // The root layout's tag is cleared and the root tag is set. invalidateAll comes last, so
        // every field is assigned before a rebind is scheduled.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1000 is bit 12, above the twelve change bits 0x1 to 0x800, so a full invalidation
     * never looks like a single child change. All twelve children are invalidated too, so the next
     * pass rebinds the whole table.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        this.betOne.invalidateAll();
        this.dealerOne.invalidateAll();
        this.betTwo.invalidateAll();
        this.dealerTwo.invalidateAll();
        this.betThree.invalidateAll();
        this.dealerThree.invalidateAll();
        this.betFour.invalidateAll();
        this.dealerFour.invalidateAll();
        this.seatOne.invalidateAll();
        this.seatTwo.invalidateAll();
        this.seatThree.invalidateAll();
        this.seatFour.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of unapplied changes, checking this binding and then the
     * children in the same order invalidateAll uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.betOne.hasPendingBindings()) {
            return true;
        }
        if (this.dealerOne.hasPendingBindings()) {
            return true;
        }
        if (this.betTwo.hasPendingBindings()) {
            return true;
        }
        if (this.dealerTwo.hasPendingBindings()) {
            return true;
        }
        if (this.betThree.hasPendingBindings()) {
            return true;
        }
        if (this.dealerThree.hasPendingBindings()) {
            return true;
        }
        if (this.betFour.hasPendingBindings()) {
            return true;
        }
        if (this.dealerFour.hasPendingBindings()) {
            return true;
        }
        if (this.seatOne.hasPendingBindings()) {
            return true;
        }
        if (this.seatTwo.hasPendingBindings()) {
            return true;
        }
        if (this.seatThree.hasPendingBindings()) {
            return true;
        }
        if (this.seatFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The superclass takes the owner first, then each of the twelve children gets the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.betOne.setLifecycleOwner(lifecycleOwner);
        this.dealerOne.setLifecycleOwner(lifecycleOwner);
        this.betTwo.setLifecycleOwner(lifecycleOwner);
        this.dealerTwo.setLifecycleOwner(lifecycleOwner);
        this.betThree.setLifecycleOwner(lifecycleOwner);
        this.dealerThree.setLifecycleOwner(lifecycleOwner);
        this.betFour.setLifecycleOwner(lifecycleOwner);
        this.dealerFour.setLifecycleOwner(lifecycleOwner);
        this.seatOne.setLifecycleOwner(lifecycleOwner);
        this.seatTwo.setLifecycleOwner(lifecycleOwner);
        this.seatThree.setLifecycleOwner(lifecycleOwner);
        this.seatFour.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field n maps to bit 1 << n: field 0 sets 0x1, field 4 sets 0x10 and field 11 sets
     * 0x800. Only fieldId 0 sets a bit and returns true; any other fieldId returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeat1(fieldId);
            case 1 :
                return onChangeSeat2(fieldId);
            case 2 :
                return onChangeSeat3(fieldId);
            case 3 :
                return onChangeSeat4(fieldId);
            case 4 :
                return onChangePlayer1(fieldId);
            case 5 :
                return onChangePlayer2(fieldId);
            case 6 :
                return onChangePlayer3(fieldId);
            case 7 :
                return onChangePlayer4(fieldId);
            case 8 :
                return onChangeBet1(fieldId);
            case 9 :
                return onChangeBet2(fieldId);
            case 10 :
                return onChangeBet3(fieldId);
            case 11 :
                // Local field 11 is handled inline, in the same way as the helpers for fields 0 to
                // 10.
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                mDirtyFlags |= 0x800L;
                        }
                        return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each helper below serves one local field from 0 to 10. For fieldId 0 it ORs in that field's
     * bit under the lock and returns true; otherwise it returns false.
     */
    public final boolean onChangeSeat1(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSeat2(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSeat3(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSeat4(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangePlayer1(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangePlayer2(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangePlayer3(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangePlayer4(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeBet1(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeBet2(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeBet3(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * The flags are cleared without being read, so every pass does the same work whichever bit
     * caused it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run on every pass, in the same order invalidateAll uses.
        executeBindingsOn(this.betOne);
        executeBindingsOn(this.dealerOne);
        executeBindingsOn(this.betTwo);
        executeBindingsOn(this.dealerTwo);
        executeBindingsOn(this.betThree);
        executeBindingsOn(this.dealerThree);
        executeBindingsOn(this.betFour);
        executeBindingsOn(this.dealerFour);
        executeBindingsOn(this.seatOne);
        executeBindingsOn(this.seatTwo);
        executeBindingsOn(this.seatThree);
        executeBindingsOn(this.seatFour);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
