/*
 * Tracks fifteen included child bindings in a table layout and keeps one dirty bit per local-field
 * slot, without binding any variables of its own. onFieldChange turns a change in slot n into bit
 * 1 << n. executeBindings clears every bit and then has each child run its own pending bindings,
 * while invalidateAll marks a full rebind and cascades to every child. hasPendingBindings reports
 * true if this level or any child is dirty. setLifecycleOwner forwards the owner to the same
 * fifteen children, so their observers follow one lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.R;

public final class TableSeatsBinding3 extends ClubStatsBinding2 {

    /**
     * Records, for the root layout at index 0, which child layouts are included and at which
     * view-array index each one sits; it is built once in the static block.
     */
    public static final BindingUtils.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of plain views to fixed indices in the bound-view array; these indices come
     * after those of the included layouts.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under, and fieldId 0 is the data binding
        // id meaning all properties changed. Each case forwards fieldId to a helper that sets that
        // slot's bit. For example, slot 3 with fieldId 0 sets 0x8 and returns true, so a rebind is
        // scheduled; any other fieldId returns false and sets nothing.
        switch (localFieldId) {
            case 0: {
                BooleanBindingBase row = (BooleanBindingBase) object;
                return markSeatCards(fieldId);
            }
            case 1: {
                BooleanBindingBase row = (BooleanBindingBase) object;
                return markSeatName(fieldId);
            }
            case 2: {
                BooleanBindingBase row = (BooleanBindingBase) object;
                return markSeatIcon(fieldId);
            }
            case 3: {
                BooleanBindingBase row = (BooleanBindingBase) object;
                return markSeatChips(fieldId);
            }
            case 4: {
                // Slots 4, 5, 7, 8 and 9 hold AbstractRowBinding children, slots 0 to 3 and 6 hold
                // BooleanBindingBase, and slots 10 to 14 hold PlayerSeatBinding2. A child
                // registered under a slot of another type therefore throws ClassCastException at
                // this cast.
                AbstractRowBinding rowBinding = (AbstractRowBinding) object;
                return markSeatBetVisible(fieldId);
            }
            case 5: {
                AbstractRowBinding rowBinding = (AbstractRowBinding) object;
                return markSeatDealerOverlay(fieldId);
            }
            case 6: {
                BooleanBindingBase row = (BooleanBindingBase) object;
                return markSeatTimer(fieldId);
            }
            case 7: {
                AbstractRowBinding rowBinding = (AbstractRowBinding) object;
                return markSeatAvatar(fieldId);
            }
            case 8: {
                AbstractRowBinding rowBinding = (AbstractRowBinding) object;
                return markSeatPanelState(fieldId);
            }
            case 9: {
                AbstractRowBinding rowBinding = (AbstractRowBinding) object;
                return markSeatStack(fieldId);
            }
            case 10: {
                PlayerSeatBinding2 seat = (PlayerSeatBinding2) object;
                return markDealerLabel(fieldId);
            }
            case 11: {
                PlayerSeatBinding2 seat = (PlayerSeatBinding2) object;
                return markDealerCards(fieldId);
            }
            case 12: {
                PlayerSeatBinding2 seat = (PlayerSeatBinding2) object;
                return markDealerPanel(fieldId);
            }
            case 13: {
                PlayerSeatBinding2 seat = (PlayerSeatBinding2) object;
                return markDealerButton(fieldId);
            }
            case 14: {
                PlayerSeatBinding2 seat = (PlayerSeatBinding2) object;
                // Slot 14 is handled inline rather than through a helper, but it follows the same
                // rule: it sets 0x4000, the highest per-slot bit, which sits just below the 0x8000
                // full-rebind flag.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slot indices outside 0 to 14 report no change.
        return false;
    }

    /**
     * Each mark helper reacts only to fieldId 0 and ORs in its own bit under the lock, so flags
     * set from different threads add up instead of overwriting one another. The bits run from 0x1
     * for slot 0 up to 0x2000 for slot 13.
     */
    public final boolean markSeatCards(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatChips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatBetVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatDealerOverlay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatPanelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSeatStack(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDealerLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDealerCards(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDealerPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDealerButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children are included layouts with their own observers; forwarding the owner gives
        // any lifecycle-bound sources inside them the same owner as this binding.
        mRowOne.setLifecycleOwner(lifecycleOwner);
        mCounterOne.setLifecycleOwner(lifecycleOwner);
        mRowTwo.setLifecycleOwner(lifecycleOwner);
        mCounterTwo.setLifecycleOwner(lifecycleOwner);
        mRowThree.setLifecycleOwner(lifecycleOwner);
        mCounterThree.setLifecycleOwner(lifecycleOwner);
        mRowFour.setLifecycleOwner(lifecycleOwner);
        mCounterFour.setLifecycleOwner(lifecycleOwner);
        mRowFive.setLifecycleOwner(lifecycleOwner);
        mCounterFive.setLifecycleOwner(lifecycleOwner);
        mChipFive.setLifecycleOwner(lifecycleOwner);
        mChipOne.setLifecycleOwner(lifecycleOwner);
        mChipTwo.setLifecycleOwner(lifecycleOwner);
        mChipThree.setLifecycleOwner(lifecycleOwner);
        mChipFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during this pass sets a fresh bit for the next pass instead of being wiped.
            // This class never reads the individual bits; it only uses them to signal that work is
            // pending.
            mDirtyFlags = 0L;
        }
        // Each child flushes its own pending bindings here, in the same order used by
        // setLifecycleOwner, hasPendingBindings and invalidateAll.
        mRowOne.executePendingBindings();
        mCounterOne.executePendingBindings();
        mRowTwo.executePendingBindings();
        mCounterTwo.executePendingBindings();
        mRowThree.executePendingBindings();
        mCounterThree.executePendingBindings();
        mRowFour.executePendingBindings();
        mCounterFour.executePendingBindings();
        mRowFive.executePendingBindings();
        mCounterFive.executePendingBindings();
        mChipFive.executePendingBindings();
        mChipOne.executePendingBindings();
        mChipTwo.executePendingBindings();
        mChipThree.executePendingBindings();
        mChipFour.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a per-slot bit or the 0x8000 full-rebind flag, means
            // pending work at this level, and no child needs to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first dirty one ends the search; when this
        // level is clean, the answer is true exactly when some child still has pending bindings.
        if (mRowOne.hasPendingBindings()) {
            return true;
        }
        if (mCounterOne.hasPendingBindings()) {
            return true;
        }
        if (mRowTwo.hasPendingBindings()) {
            return true;
        }
        if (mCounterTwo.hasPendingBindings()) {
            return true;
        }
        if (mRowThree.hasPendingBindings()) {
            return true;
        }
        if (mCounterThree.hasPendingBindings()) {
            return true;
        }
        if (mRowFour.hasPendingBindings()) {
            return true;
        }
        if (mCounterFour.hasPendingBindings()) {
            return true;
        }
        if (mRowFive.hasPendingBindings()) {
            return true;
        }
        if (mCounterFive.hasPendingBindings()) {
            return true;
        }
        if (mChipFive.hasPendingBindings()) {
            return true;
        }
        if (mChipOne.hasPendingBindings()) {
            return true;
        }
        if (mChipTwo.hasPendingBindings()) {
            return true;
        }
        if (mChipThree.hasPendingBindings()) {
            return true;
        }
        if (mChipFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any per-slot bits, and nothing is lost by that, because
                // executeBindings clears all bits without reading them.
                mDirtyFlags = 0x8000L;
        }
        // Each child is invalidated too, so a full rebind of this layout also refreshes every
        // included layout.
        mRowOne.invalidateAll();
        mCounterOne.invalidateAll();
        mRowTwo.invalidateAll();
        mCounterTwo.invalidateAll();
        mRowThree.invalidateAll();
        mCounterThree.invalidateAll();
        mRowFour.invalidateAll();
        mCounterFour.invalidateAll();
        mRowFive.invalidateAll();
        mCounterFive.invalidateAll();
        mChipFive.invalidateAll();
        mChipOne.invalidateAll();
        mChipTwo.invalidateAll();
        mChipThree.invalidateAll();
        mChipFour.invalidateAll();
        // requestRebind comes last, after every flag here and in the children is set, so the
        // scheduled pass sees the complete dirty state.
        requestRebind();
    }

    // one bit per observed child slot; 0x8000 marks a full rebind
    public long mDirtyFlags;

    public TableSeatsBinding3(DataBindingComponent bindingComponent, View root, AbstractRowBinding rowBindingOne, AbstractRowBinding rowBindingTwo, AbstractRowBinding rowBindingThree, AbstractRowBinding rowBindingFour, AbstractRowBinding rowBindingFive, BooleanBindingBase rowOne, BooleanBindingBase rowTwo, BooleanBindingBase rowThree, BooleanBindingBase rowFour, BooleanBindingBase rowFive, PlayerSeatBinding2 seatOne, PlayerSeatBinding2 seatTwo, PlayerSeatBinding2 seatThree, PlayerSeatBinding2 seatFour, PlayerSeatBinding2 counterOne, ConstraintLayout rootView) {
        // The fifteen child bindings and the root ConstraintLayout all go to the ClubStatsBinding2
        // constructor. The mRow, mCounter and mChip fields used in this class are not declared
        // here, so they are inherited.
        super(bindingComponent, root, rowBindingOne, rowBindingTwo, rowBindingThree, rowBindingFour, rowBindingFive, rowOne, rowTwo, rowThree, rowFour, rowFive, seatOne, seatTwo, seatThree, seatFour, counterOne, rootView);
    }

    static {
        // Sized 22 for view-array indices 0 through 21: the root at 0, fifteen includes at 1 to
        // 15, and six views with IDs at 16 to 21.
        sIncludes = new BindingUtils.IncludedLayouts(22);
            // The three arrays are parallel, so entry i gives a layout name, its view-array index
            // and its layout resource. The pattern alternates seat and bet five times, then ends
            // with five seat_dealer_overlay entries at indices 11 to 15.
            String[] includesArray = {
                    "seat",
                    "bet",
                    "seat",
                    "bet",
                    "seat",
                    "bet",
                    "seat",
                    "bet",
                    "seat",
                    "bet",
                    "seat_dealer_overlay",
                    "seat_dealer_overlay",
                    "seat_dealer_overlay",
                    "seat_dealer_overlay",
                    "seat_dealer_overlay",
            };
            int[] includesResArray = {
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    12,
                    13,
                    14,
                    15,
            };
            int[] includesIdArray = {
                    R.layout.seat,
                    R.layout.bet,
                    R.layout.seat,
                    R.layout.bet,
                    R.layout.seat,
                    R.layout.bet,
                    R.layout.seat,
                    R.layout.bet,
                    R.layout.seat,
                    R.layout.bet,
                    R.layout.seat_dealer_overlay,
                    R.layout.seat_dealer_overlay,
                    R.layout.seat_dealer_overlay,
                    R.layout.seat_dealer_overlay,
                    R.layout.seat_dealer_overlay,
            };
            // Index 0 is the root layout that contains these fifteen includes.
            sIncludes.setIncludes(0, 
            includesArray, includesResArray, includesIdArray
            );
        sViewsWithIds = new SparseIntArray();
        // Plain views continue the numbering after the last include at 15, taking indices 16 to
        // 21.
        sViewsWithIds.put(R.id.table_sidebar, 16);
        sViewsWithIds.put(R.id.dealer, 17);
        sViewsWithIds.put(R.id.dealer_title, 18);
        sViewsWithIds.put(R.id.dealer_cards, 19);
        sViewsWithIds.put(R.id.dealer_chips_label, 20);
        sViewsWithIds.put(R.id.dealer_chips, 21);
    }
}
