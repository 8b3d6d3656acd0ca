/*
 * Binds a table layout built from 24 included child bindings (eight seat, eight bet and eight
 * seat_dealer_overlay layouts) and holds no bound values of its own. Each child reports changes
 * through onFieldChange, which sets one bit of dirtyFlags per field id, while invalidateAll sets
 * the full-rebind bit and also invalidates every child. executeBindings does not inspect the bits:
 * it clears them and runs each child's pending bindings. hasPendingBindings is true if this
 * binding or any child has work, and setLifecycleOwner passes the owner down to all children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TableSeatsBinding4 extends AbstractLayoutBinding {

    /**
     * Describes the included layouts placed under slot 0, in a table sized for 35 slots.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // The tag names, slot indexes and layout ids are parallel arrays: entry i places layout
        // includedLayouts[i] at slot i + 1. Slots 1 to 16 therefore alternate seat and bet, and
        // slots 17 to 24 hold the dealer overlay.
        final String[] includedLayouts =
                {"seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat",
                        "bet", "seat", "bet", "seat", "bet", "seat_dealer_overlay",
                        "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay",
                        "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay",
                        "seat_dealer_overlay"};
        // 35 slots are slot 0, the 24 includes at slots 1 to 24, and the ten ids of VIEW_INDEXES
        // at slots 25 to 34.
        INCLUDES = new BindingUtils.IncludedLayouts(35);
        INCLUDES.setIncludes(0, includedLayouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
                        22, 23, 24}, new int[]{R.layout.seat, R.layout.bet, R.layout.seat,
                        R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet,
                        R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat,
                        R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay});
        // Maps ten plain view ids to slots 25 to 34, directly after the included layouts.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.eighthLabel, 25);
        VIEW_INDEXES.put(R.id.eighthView, 26);
        VIEW_INDEXES.put(R.id.firstLabel, 27);
        VIEW_INDEXES.put(R.id.firstProgress, 28);
        VIEW_INDEXES.put(R.id.fifthLabel, 29);
        VIEW_INDEXES.put(R.id.fifthProgress, 30);
        VIEW_INDEXES.put(R.id.fourthLabel, 31);
        VIEW_INDEXES.put(R.id.fourthProgress, 32);
        VIEW_INDEXES.put(R.id.secondLabel, 33);
        VIEW_INDEXES.put(R.id.secondProgress, 34);
    }

    /**
     * Bits 0 through 23 mark changes in the 24 child bindings, and bit 24 (16777216) is the
     * full-rebind bit set by invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Receives the 24 child bindings and the container already resolved and hands all of them, in
     * parameter order, to the base class.
     */
    public TableSeatsBinding4(final DataBindingComponent bindingComponent, final View root,
            final AbstractRowBinding firstView, final AbstractRowBinding secondView,
            final AbstractRowBinding thirdView, final AbstractRowBinding fourthView,
            final AbstractRowBinding fifthView, final AbstractRowBinding sixthView,
            final AbstractRowBinding seventhView, final AbstractRowBinding eighthView,
            final BooleanBindingBase firstLabel, final BooleanBindingBase secondLabel,
            final BooleanBindingBase thirdLabel, final BooleanBindingBase fourthLabel,
            final BooleanBindingBase fifthLabel, final BooleanBindingBase sixthLabel,
            final BooleanBindingBase seventhLabel, final BooleanBindingBase eighthLabel,
            final PlayerSeatBinding2 firstProgress, final PlayerSeatBinding2 secondProgress,
            final PlayerSeatBinding2 thirdProgress, final PlayerSeatBinding2 fourthProgress,
            final PlayerSeatBinding2 fifthProgress, final PlayerSeatBinding2 sixthProgress,
            final PlayerSeatBinding2 seventhProgress, final PlayerSeatBinding2 eighthProgress,
            final ConstraintLayout container) {
        super(bindingComponent, root, firstView, secondView, thirdView, fourthView, fifthView,
                sixthView, seventhView, eighthView, firstLabel, secondLabel, thirdLabel, fourthLabel,
                fifthLabel, sixthLabel, seventhLabel, eighthLabel, firstProgress, secondProgress,
                thirdProgress, fourthProgress, fifthProgress, sixthProgress, seventhProgress,
                eighthProgress, container);
    }

    /**
     * Field ids 0 to 23 each stand for one child binding, and id n sets bit 1 << n only when
     * binderIndex is 0; for example id 14 sets 16384. Ids outside that range return false. There
     * are eight ids for each of the three child types.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object binderObject, final int binderIndex) {
        boolean dirtyBindingFlag = false;
        switch (localFieldId) {
            case 0 -> {
                final BooleanBindingBase labelBinding = (BooleanBindingBase) binderObject;
                return markSeatBet(binderIndex);
            }

            case 1 -> {
                final BooleanBindingBase posAdapter = (BooleanBindingBase) binderObject;
                return markSeatLabel(binderIndex);
            }

            case 2 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatName(binderIndex);
            }

            case 3 -> {
                final BooleanBindingBase labelBinding = (BooleanBindingBase) binderObject;
                return markBetAmount(binderIndex);
            }

            case 4 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatAvatar(binderIndex);
            }

            case 5 -> {
                final BooleanBindingBase posAdapter = (BooleanBindingBase) binderObject;
                return markBetStatus(binderIndex);
            }

            case 6 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatCards(binderIndex);
            }

            case 7 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatChips(binderIndex);
            }

            case 8 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetPot(binderIndex);
            }

            case 9 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetCards(binderIndex);
            }

            case 10 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetAvatar(binderIndex);
            }

            case 11 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetTimer(binderIndex);
            }

            case 12 -> {
                final BooleanBindingBase labelBinding = (BooleanBindingBase) binderObject;
                return markSeatDealer(binderIndex);
            }

            case 13 -> {
                final BooleanBindingBase posAdapter = (BooleanBindingBase) binderObject;
                return markSeatPot(binderIndex);
            }

            case 14 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatAction(binderIndex);
            }

            case 15 -> {
                final BooleanBindingBase labelBinding = (BooleanBindingBase) binderObject;
                return markBetLabel(binderIndex);
            }

            case 16 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatTimer(binderIndex);
            }

            case 17 -> {
                final BooleanBindingBase posAdapter = (BooleanBindingBase) binderObject;
                return markBetChips(binderIndex);
            }

            case 18 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatBadge(binderIndex);
            }

            case 19 -> {
                final AbstractRowBinding androidBaseBindingBase = (AbstractRowBinding) binderObject;
                return markSeatStatus(binderIndex);
            }

            case 20 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetLabelSecondary(binderIndex);
            }

            case 21 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetDealer(binderIndex);
            }

            case 22 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                return markBetBadge(binderIndex);
            }

            case 23 -> {
                final PlayerSeatBinding2 androidAudioApPlayerState =
                        (PlayerSeatBinding2) binderObject;
                // Id 23 is handled inline instead of through a mark method, but by the same rule:
                // binder index 0 sets bit 23 (8388608).
                if (binderIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8388608;
                    }
                    dirtyBindingFlag = true;
                }
                return dirtyBindingFlag;
            }

            default -> {
                return false;
            }
        }
    }

    /**
     * The base receives the owner first, then each of the 24 children, so every included binding
     * runs with the same owner as this one.
     */
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstViewProgress.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondViewProgress.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.thirdViewProgress.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.fourthViewProgress.setLifecycleOwner(lifecycleOwner);
        this.fourthView.setLifecycleOwner(lifecycleOwner);
        this.fifthViewProgress.setLifecycleOwner(lifecycleOwner);
        this.fifthView.setLifecycleOwner(lifecycleOwner);
        this.sixthViewProgress.setLifecycleOwner(lifecycleOwner);
        this.sixthView.setLifecycleOwner(lifecycleOwner);
        this.seventhViewProgress.setLifecycleOwner(lifecycleOwner);
        this.seventhView.setLifecycleOwner(lifecycleOwner);
        this.eighthViewProgress.setLifecycleOwner(lifecycleOwner);
        this.eighthView.setLifecycleOwner(lifecycleOwner);
        this.topLabelFirst.setLifecycleOwner(lifecycleOwner);
        this.topLabelSecond.setLifecycleOwner(lifecycleOwner);
        this.topLabelThird.setLifecycleOwner(lifecycleOwner);
        this.topLabelFourth.setLifecycleOwner(lifecycleOwner);
        this.topLabelFifth.setLifecycleOwner(lifecycleOwner);
        this.topLabelSixth.setLifecycleOwner(lifecycleOwner);
        this.topLabelSeventh.setLifecycleOwner(lifecycleOwner);
        this.topLabelEighth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for field id 14. The parameter named dirtyFlags carries onFieldChange's binder index.
     * Only index 0 sets bit 14 (16384) under the lock and returns true; any other index returns
     * false and leaves the flags as they were.
     */
    public final boolean markSeatAction(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 2: binder index 0 sets bit 2 (value 4) and returns true; otherwise it returns false
     * with the flags unchanged.
     */
    public final boolean markSeatName(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 16: index 0 ORs in 65536, which is 1 << 16, and reports the change; other indexes
     * report none.
     */
    public final boolean markSeatTimer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 4: index 0 sets 16, which is 1 << 4; the bit stays set until executeBindings clears
     * all flags.
     */
    public final boolean markSeatAvatar(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 6: index 0 sets 64, which is 1 << 6, inside the lock and returns true.
     */
    public final boolean markSeatCards(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 18: index 0 sets 262144, which is 1 << 18; any other index returns false.
     */
    public final boolean markSeatBadge(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 7: index 0 sets 128, which is 1 << 7, and that bit alone makes hasPendingBindings
     * true.
     */
    public final boolean markSeatChips(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 19: index 0 sets 524288, which is 1 << 19, and returns true.
     */
    public final boolean markSeatStatus(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 12: index 0 sets 4096, which is 1 << 12; other indexes leave the flags alone.
     */
    public final boolean markSeatDealer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0: index 0 sets the lowest bit, value 1, and reports a change.
     */
    public final boolean markSeatBet(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 13: index 0 sets 8192, which is 1 << 13, and returns true.
     */
    public final boolean markSeatPot(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 1: index 0 sets 2, which is 1 << 1; any other index returns false.
     */
    public final boolean markSeatLabel(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 15: index 0 sets 32768, which is 1 << 15, under the lock.
     */
    public final boolean markBetLabel(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 3: index 0 sets 8, which is 1 << 3, and returns true.
     */
    public final boolean markBetAmount(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 17: index 0 sets 131072, which is 1 << 17; other indexes report no change.
     */
    public final boolean markBetChips(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 5: index 0 sets 32, which is 1 << 5, and returns true.
     */
    public final boolean markBetStatus(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 11: index 0 sets 2048, which is 1 << 11; any other index returns false.
     */
    public final boolean markBetTimer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 10: index 0 sets 1024, which is 1 << 10, and reports the change.
     */
    public final boolean markBetAvatar(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 22: index 0 sets 4194304, which is 1 << 22, the highest bit any mark method sets.
     */
    public final boolean markBetBadge(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 9: index 0 sets 512, which is 1 << 9, and returns true.
     */
    public final boolean markBetCards(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 21: index 0 sets 2097152, which is 1 << 21; other indexes return false.
     */
    public final boolean markBetDealer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 8: index 0 sets 256, which is 1 << 8, and returns true.
     */
    public final boolean markBetPot(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 20: index 0 sets 1048576, which is 1 << 20, and reports the change.
     */
    public final boolean markBetLabelSecondary(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit without reading it, so which child changed does not matter: all 24 children
     * are asked to run their pending bindings, in the same fixed order each time.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // These calls happen after the lock is released, so child binding code never runs while
        // this instance's monitor is held.
        this.firstViewProgress.executePendingBindings();
        this.firstView.executePendingBindings();
        this.secondViewProgress.executePendingBindings();
        this.secondView.executePendingBindings();
        this.thirdViewProgress.executePendingBindings();
        this.thirdView.executePendingBindings();
        this.fourthViewProgress.executePendingBindings();
        this.fourthView.executePendingBindings();
        this.fifthViewProgress.executePendingBindings();
        this.fifthView.executePendingBindings();
        this.sixthViewProgress.executePendingBindings();
        this.sixthView.executePendingBindings();
        this.seventhViewProgress.executePendingBindings();
        this.seventhView.executePendingBindings();
        this.eighthViewProgress.executePendingBindings();
        this.eighthView.executePendingBindings();
        this.topLabelFirst.executePendingBindings();
        this.topLabelSecond.executePendingBindings();
        this.topLabelThird.executePendingBindings();
        this.topLabelFourth.executePendingBindings();
        this.topLabelFifth.executePendingBindings();
        this.topLabelSixth.executePendingBindings();
        this.topLabelSeventh.executePendingBindings();
        this.topLabelEighth.executePendingBindings();
    }

    /**
     * Checks its own bits under the lock first, then the children in the same order that
     * executeBindings uses, returning at the first one with work; it returns false only when all
     * 25 are idle.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.firstView.hasPendingBindings()) {
            return true;
        }
        if (this.secondViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.secondView.hasPendingBindings()) {
            return true;
        }
        if (this.thirdViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.thirdView.hasPendingBindings()) {
            return true;
        }
        if (this.fourthViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.fourthView.hasPendingBindings()) {
            return true;
        }
        if (this.fifthViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.fifthView.hasPendingBindings()) {
            return true;
        }
        if (this.sixthViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.sixthView.hasPendingBindings()) {
            return true;
        }
        if (this.seventhViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.seventhView.hasPendingBindings()) {
            return true;
        }
        if (this.eighthViewProgress.hasPendingBindings()) {
            return true;
        }
        if (this.eighthView.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelFirst.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelSecond.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelThird.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelFourth.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelFifth.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelSixth.hasPendingBindings()) {
            return true;
        }
        if (this.topLabelSeventh.hasPendingBindings()) {
            return true;
        }
        return this.topLabelEighth.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is set and then every child is invalidated too, so that a single
            // requestRebind() refreshes the whole tree.
            this.dirtyFlags = 16777216;
        }
        // Children are invalidated one by one after the lock is released, and only then is this
        // binding's own rebind requested.
        this.firstViewProgress.invalidateAll();
        this.firstView.invalidateAll();
        this.secondViewProgress.invalidateAll();
        this.secondView.invalidateAll();
        this.thirdViewProgress.invalidateAll();
        this.thirdView.invalidateAll();
        this.fourthViewProgress.invalidateAll();
        this.fourthView.invalidateAll();
        this.fifthViewProgress.invalidateAll();
        this.fifthView.invalidateAll();
        this.sixthViewProgress.invalidateAll();
        this.sixthView.invalidateAll();
        this.seventhViewProgress.invalidateAll();
        this.seventhView.invalidateAll();
        this.eighthViewProgress.invalidateAll();
        this.eighthView.invalidateAll();
        this.topLabelFirst.invalidateAll();
        this.topLabelSecond.invalidateAll();
        this.topLabelThird.invalidateAll();
        this.topLabelFourth.invalidateAll();
        this.topLabelFifth.invalidateAll();
        this.topLabelSixth.invalidateAll();
        this.topLabelSeventh.invalidateAll();
        this.topLabelEighth.invalidateAll();
        requestRebind();
    }
}
