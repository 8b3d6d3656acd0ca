/*
 * Composes a table of eighteen included child bindings inside a ConstraintLayout, and forwards
 * lifecycle owner, invalidation, pending checks and binding execution to each of them. It binds no
 * values of its own: dirtyFlags only record which of local field ids 0 to 17 reported a change
 * with field id 0 (bits 0 to 17) or a full invalidation (bit 18). executeBindings clears those
 * bits before running every child's pending bindings. The static tables state which layout is
 * included at which slot and which view ids map to the remaining slot indexes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class TableBinding3 extends ToggleRowsBinding  {

    /**
     * 26 slots: index 0 for the root, 1 to 18 for the included layouts registered below, and 19 to
     * 25 for the seven ids in viewIndexes.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(26);

    public static final SparseIntArray viewIndexes;

    static {
        // Registers the includes under slot 0. The three arrays are parallel, so the nth tag name,
        // slot index and layout resource id describe one include; twelve alternate "seat" and
        // "bet", and the last six are "seat_dealer_overlay". Changing one array without the others
        // misaligns them.
        sIncludes.setIncludes(0, 
            new String[] {"seat","bet","seat","bet","seat","bet","seat","bet","seat","bet","seat","bet","seat_dealer_overlay","seat_dealer_overlay","seat_dealer_overlay","seat_dealer_overlay","seat_dealer_overlay","seat_dealer_overlay"},
            new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18},
            new int[] {2131558848,2131558430,2131558848,2131558430,2131558848,2131558430,2131558848,2131558430,2131558848,2131558430,2131558848,2131558430,2131558849,2131558849,2131558849,2131558849,2131558849,2131558849});
        // Seven view ids map to slots 19 to 25, continuing after the eighteen includes.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363610, 19);
        viewIndexes.put(2131363595, 20);
        viewIndexes.put(2131363596, 21);
        viewIndexes.put(2131363597, 22);
        viewIndexes.put(2131363598, 23);
        viewIndexes.put(2131363599, 24);
        viewIndexes.put(2131363600, 25);
    }
 
    /**
     * Bits 0 to 17 are per-field change bits and bit 18 (262144) marks a full invalidation; every
     * read and write happens under this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Takes the eighteen child bindings in the order the methods below visit them, with the table
     * layout last, and passes them all straight to ToggleRowsBinding.
     */
    public TableBinding3(DataBindingComponent bindingComponent, View root, AbstractRowBinding firstSwitch, AbstractRowBinding firstToggle, AbstractRowBinding secondSwitch, AbstractRowBinding secondToggle, AbstractRowBinding thirdSwitch, AbstractRowBinding thirdToggle, BooleanBindingBase fourthSwitch, BooleanBindingBase fourthToggle, BooleanBindingBase fifthSwitch, BooleanBindingBase fifthToggle, BooleanBindingBase sixthSwitch, BooleanBindingBase sixthToggle, PlayerSeatBinding2 firstRow, PlayerSeatBinding2 secondRow, PlayerSeatBinding2 thirdRow, PlayerSeatBinding2 fourthRow, PlayerSeatBinding2 fifthRow, PlayerSeatBinding2 sixthRow, ConstraintLayout tableLayout) {
        super(bindingComponent, root, firstSwitch, firstToggle, secondSwitch, secondToggle, thirdSwitch, thirdToggle, fourthSwitch, fourthToggle, fifthSwitch, fifthToggle, sixthSwitch, sixthToggle, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, tableLayout);
    }

    /**
     * Dispatches on localFieldId: ids 0 to 16 go to markDirtyBitN and 17 is handled inline, each
     * setting bit N only when fieldId is 0. Example: localFieldId 5 with fieldId 0 sets 0x20 and
     * returns true; with fieldId 3 it returns false and leaves the flags unchanged; any id above
     * 17 returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirty = false;
        switch (localFieldId) {
            case 0: {
                dirty = markDirtyBit0(fieldId);
                break;
            }
            case 1: {
                dirty = markDirtyBit1(fieldId);
                break;
            }
            case 2: {
                dirty = markDirtyBit2(fieldId);
                break;
            }
            case 3: {
                dirty = markDirtyBit3(fieldId);
                break;
            }
            case 4: {
                dirty = markDirtyBit4(fieldId);
                break;
            }
            case 5: {
                dirty = markDirtyBit5(fieldId);
                break;
            }
            case 6: {
                dirty = markDirtyBit6(fieldId);
                break;
            }
            case 7: {
                dirty = markDirtyBit7(fieldId);
                break;
            }
            case 8: {
                dirty = markDirtyBit8(fieldId);
                break;
            }
            case 9: {
                dirty = markDirtyBit9(fieldId);
                break;
            }
            case 10: {
                dirty = markDirtyBit10(fieldId);
                break;
            }
            case 11: {
                dirty = markDirtyBit11(fieldId);
                break;
            }
            case 12: {
                dirty = markDirtyBit12(fieldId);
                break;
            }
            case 13: {
                dirty = markDirtyBit13(fieldId);
                break;
            }
            case 14: {
                dirty = markDirtyBit14(fieldId);
                break;
            }
            case 15: {
                dirty = markDirtyBit15(fieldId);
                break;
            }
            case 16: {
                dirty = markDirtyBit16(fieldId);
                break;
            }
            case 17: {
                // Only a whole-object change (field id 0) marks bit 17.
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x20000 is 1 << 17, following the same pattern as the markDirtyBitN
                        // helpers.
                        dirtyFlags |= 0x20000L;
                        dirty = true;
                    }
                }
                break;
            }
        }
        return dirty;
    }

    /**
     * The super call comes first, then every child gets the same owner, so each included layout
     * observes with the same lifecycle as this binding; a new child must be added here as well.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstSwitch.setLifecycleOwner(lifecycleOwner);
        firstToggle.setLifecycleOwner(lifecycleOwner);
        secondSwitch.setLifecycleOwner(lifecycleOwner);
        secondToggle.setLifecycleOwner(lifecycleOwner);
        thirdSwitch.setLifecycleOwner(lifecycleOwner);
        thirdToggle.setLifecycleOwner(lifecycleOwner);
        fourthSwitch.setLifecycleOwner(lifecycleOwner);
        fourthToggle.setLifecycleOwner(lifecycleOwner);
        fifthSwitch.setLifecycleOwner(lifecycleOwner);
        fifthToggle.setLifecycleOwner(lifecycleOwner);
        sixthSwitch.setLifecycleOwner(lifecycleOwner);
        sixthToggle.setLifecycleOwner(lifecycleOwner);
        firstRow.setLifecycleOwner(lifecycleOwner);
        secondRow.setLifecycleOwner(lifecycleOwner);
        thirdRow.setLifecycleOwner(lifecycleOwner);
        fourthRow.setLifecycleOwner(lifecycleOwner);
        fifthRow.setLifecycleOwner(lifecycleOwner);
        sixthRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Own bits are checked first under the lock, then the children are polled outside it in
     * constructor order, and the first child with pending work returns true. So a table with clean
     * flags still reports pending work if any single child has some.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSwitch.hasPendingBindings()) {
            return true;
        }
        if (firstToggle.hasPendingBindings()) {
            return true;
        }
        if (secondSwitch.hasPendingBindings()) {
            return true;
        }
        if (secondToggle.hasPendingBindings()) {
            return true;
        }
        if (thirdSwitch.hasPendingBindings()) {
            return true;
        }
        if (thirdToggle.hasPendingBindings()) {
            return true;
        }
        if (fourthSwitch.hasPendingBindings()) {
            return true;
        }
        if (fourthToggle.hasPendingBindings()) {
            return true;
        }
        if (fifthSwitch.hasPendingBindings()) {
            return true;
        }
        if (fifthToggle.hasPendingBindings()) {
            return true;
        }
        if (sixthSwitch.hasPendingBindings()) {
            return true;
        }
        if (sixthToggle.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (sixthRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18 (1 << 18 = 262144), replacing any per-field bits, then invalidates each of the
     * eighteen children before one requestRebind for this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 262144;
        }
        firstSwitch.invalidateAll();
        firstToggle.invalidateAll();
        secondSwitch.invalidateAll();
        secondToggle.invalidateAll();
        thirdSwitch.invalidateAll();
        thirdToggle.invalidateAll();
        fourthSwitch.invalidateAll();
        fourthToggle.invalidateAll();
        fifthSwitch.invalidateAll();
        fifthToggle.invalidateAll();
        sixthSwitch.invalidateAll();
        sixthToggle.invalidateAll();
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        fourthRow.invalidateAll();
        fifthRow.invalidateAll();
        sixthRow.invalidateAll();
        requestRebind();
    }


    /**
     * Clears its own flags without reading them, since this binding writes no views of its own;
     * each child then runs its pending bindings in the same order used by the other methods.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        firstSwitch.executePendingBindings();
        firstToggle.executePendingBindings();
        secondSwitch.executePendingBindings();
        secondToggle.executePendingBindings();
        thirdSwitch.executePendingBindings();
        thirdToggle.executePendingBindings();
        fourthSwitch.executePendingBindings();
        fourthToggle.executePendingBindings();
        fifthSwitch.executePendingBindings();
        fifthToggle.executePendingBindings();
        sixthSwitch.executePendingBindings();
        sixthToggle.executePendingBindings();
        firstRow.executePendingBindings();
        secondRow.executePendingBindings();
        thirdRow.executePendingBindings();
        fourthRow.executePendingBindings();
        fifthRow.executePendingBindings();
        sixthRow.executePendingBindings();
    }


    /**
     * Each markDirtyBitN follows the same rule: field id 0 sets bit N (value 1 << N) under the
     * lock and reports true, while any other field id reports false and changes nothing. Example:
     * markDirtyBit10 sets 0x400.
     */
    public final boolean markDirtyBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                // Returning inside the synchronized block releases the monitor on exit, so the
                // flag write and the return both happen under the lock.
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean markDirtyBit15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is the last helper; bit 17 is set inline in onFieldChange and bit 18 by
     * invalidateAll.
     */
    public final boolean markDirtyBit16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
}
