package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Four-seat table built from includes: seats in slots 1, 3, 5, 7, bets in 2, 4, 6, 8, dealer
 * overlays in 9 to 12.
 */
public final class TableBinding2 extends TableLayoutBinding {

    public static final BindingUtils.IncludedLayouts sIncludes;
    
    static {
        sIncludes = new BindingUtils.IncludedLayouts(19);
        // All twelve includes sit directly on the root, slot 0; plain id views take slots 13 to
        // 18.
        sIncludes.setIncludes(0, new String[] {"seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay"}, new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[] {R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seatsConstraintLayout, 13);
        sViewsWithIds.put(R.id.seat4Parent, 14);
        sViewsWithIds.put(R.id.seat1Dealer, 15);
        sViewsWithIds.put(R.id.seat2Dealer, 16);
        sViewsWithIds.put(R.id.seat3Dealer, 17);
        sViewsWithIds.put(R.id.seat4Dealer, 18);
    }

    public TableBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 equals the 13 include and root slots plus the 6 id-only views.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bets, dealer overlays,
        // seats, then the root.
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
        // Every include is linked back to this binding so its rebind requests reach the parent.
        if (this.seat1 != null) {
            setContainedBinding(this.seat1);
        }
        if (this.seat2 != null) {
            setContainedBinding(this.seat2);
        }
        if (this.seat3 != null) {
            setContainedBinding(this.seat3);
        }
        if (this.seat4 != null) {
            setContainedBinding(this.seat4);
        }
        if (this.bet1 != null) {
            setContainedBinding(this.bet1);
        }
        if (this.bet2 != null) {
            setContainedBinding(this.bet2);
        }
        if (this.bet3 != null) {
            setContainedBinding(this.bet3);
        }
        if (this.bet4 != null) {
            setContainedBinding(this.bet4);
        }
        if (this.seat1Dealer != null) {
            setContainedBinding(this.seat1Dealer);
        }
        if (this.seat2Dealer != null) {
            setContainedBinding(this.seat2Dealer);
        }
        if (this.seat3Dealer != null) {
            setContainedBinding(this.seat3Dealer);
        }
        if (this.seat4Dealer != null) {
            setContainedBinding(this.seat4Dealer);
        }
        // Only the seats layout has its tag cleared; the root tag is replaced by setRootTag.
        this.seatsConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1000 is one bit above the twelve child bits 0x1 to 0x800 and serves as the
                // full-refresh bit.
                mDirtyFlags = 0x1000L;
        }
        // No null checks here, unlike the constructor; every include must exist or this throws.
        this.seat1Dealer.invalidateAll();
        this.seat1.invalidateAll();
        this.seat2Dealer.invalidateAll();
        this.seat2.invalidateAll();
        this.seat3Dealer.invalidateAll();
        this.seat3.invalidateAll();
        this.seat4Dealer.invalidateAll();
        this.seat4.invalidateAll();
        this.bet1.invalidateAll();
        this.bet2.invalidateAll();
        this.bet3.invalidateAll();
        this.bet4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child means work remains, since executeBindings flushes all twelve.
        if (this.seat1Dealer.hasPendingBindings()) {
            return true;
        }
        if (this.seat1.hasPendingBindings()) {
            return true;
        }
        if (this.seat2Dealer.hasPendingBindings()) {
            return true;
        }
        if (this.seat2.hasPendingBindings()) {
            return true;
        }
        if (this.seat3Dealer.hasPendingBindings()) {
            return true;
        }
        if (this.seat3.hasPendingBindings()) {
            return true;
        }
        if (this.seat4Dealer.hasPendingBindings()) {
            return true;
        }
        if (this.seat4.hasPendingBindings()) {
            return true;
        }
        if (this.bet1.hasPendingBindings()) {
            return true;
        }
        if (this.bet2.hasPendingBindings()) {
            return true;
        }
        if (this.bet3.hasPendingBindings()) {
            return true;
        }
        if (this.bet4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include observes LiveData on its own and needs the owner passed on.
        super.setLifecycleOwner(lifecycleOwner);
        this.seat1Dealer.setLifecycleOwner(lifecycleOwner);
        this.seat1.setLifecycleOwner(lifecycleOwner);
        this.seat2Dealer.setLifecycleOwner(lifecycleOwner);
        this.seat2.setLifecycleOwner(lifecycleOwner);
        this.seat3Dealer.setLifecycleOwner(lifecycleOwner);
        this.seat3.setLifecycleOwner(lifecycleOwner);
        this.seat4Dealer.setLifecycleOwner(lifecycleOwner);
        this.seat4.setLifecycleOwner(lifecycleOwner);
        this.bet1.setLifecycleOwner(lifecycleOwner);
        this.bet2.setLifecycleOwner(lifecycleOwner);
        this.bet3.setLifecycleOwner(lifecycleOwner);
        this.bet4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Twelve local fields, 0 to 11, each set one bit from 0x1 to 0x800; only fieldId 0 counts.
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
                switch (fieldId) {
                    case 0 :
                        synchronized(this) {
                                // Field 11 is handled inline; it is the last of the twelve bits.
                                mDirtyFlags |= 0x800L;
                        }
                        return true;
                }
                return false;
        }
        return false;
    }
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

    @Override
    public final void executeBindings() {
        // The flags are only cleared: nothing is bound at this level, the work is done by the
        // children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flush order matches invalidateAll, with each seat's dealer overlay before the seat.
        this.seat1Dealer.executePendingBindings();
        this.seat1.executePendingBindings();
        this.seat2Dealer.executePendingBindings();
        this.seat2.executePendingBindings();
        this.seat3Dealer.executePendingBindings();
        this.seat3.executePendingBindings();
        this.seat4Dealer.executePendingBindings();
        this.seat4.executePendingBindings();
        this.bet1.executePendingBindings();
        this.bet2.executePendingBindings();
        this.bet3.executePendingBindings();
        this.bet4.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
