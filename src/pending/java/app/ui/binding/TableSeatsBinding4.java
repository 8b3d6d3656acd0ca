package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a table with eight seats, eight bet views, eight dealer overlays and some fixed
 * labels and progress views.
 */
public final class TableSeatsBinding4 extends AbstractLayoutBinding {

    public static final t1.k_2.d_2 INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // The names pair up by position with the layout ids below. Eight seat/bet pairs come
        // first, followed by eight dealer overlays, 24 entries in all.
        final String[] includedLayouts =
                {"seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet", "seat",
                        "bet", "seat", "bet", "seat", "bet", "seat_dealer_overlay",
                        "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay",
                        "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay",
                        "seat_dealer_overlay"};
        // The include table holds 35 slots, which matches the highest view index, 34, plus one.
        INCLUDES = new t1.k_2.d_2(35);
        // Includes are attached to the view at index 0 and take indexes 1 through 24. Those three
        // arrays must keep the same length and order.
        INCLUDES.a(0,
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
                        22, 23, 24}, new int[]{R.layout.seat, R.layout.bet, R.layout.seat,
                        R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet,
                        R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat,
                        R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay}, includedLayouts);
        // Views with ids take indexes 25 through 34, immediately after the included layouts, so
        // the two ranges must not overlap.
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
     * full-rebind bit set by y().
     */
    public long dirtyFlags;

    public TableSeatsBinding4(final t1.e_2 bindingComponent, final View root,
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

    @Override
    public final boolean C(final int localFieldId, final int binderIndex,
            final Object binderObject) {
        // Every case reacts only to binderIndex 0 from its child binding. It sets one dirty bit
        // and returns true, and other indexes return false.
        boolean dirtyBindingFlag = false;
        switch (localFieldId) {
            case 0 -> {
                final BooleanBindingBase labelBinding = (BooleanBindingBase) binderObject;
                // The casts check the child's binding type and throw ClassCastException when the
                // field id and the object do not match.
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
                // Field 23 sets the highest child bit, 2^23 = 8388608.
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

    @Override
    public final void I(final androidx.lifecycle.y_2 lifecycleOwner) {
        // The lifecycle owner is passed on to every child binding so their observers follow the
        // same lifecycle as this one.
        super.I(lifecycleOwner);
        this.firstLabel.I(lifecycleOwner);
        this.firstView.I(lifecycleOwner);
        this.secondLabel.I(lifecycleOwner);
        this.secondView.I(lifecycleOwner);
        this.thirdLabel.I(lifecycleOwner);
        this.thirdView.I(lifecycleOwner);
        this.fourthLabel.I(lifecycleOwner);
        this.fourthView.I(lifecycleOwner);
        this.fifthLabel.I(lifecycleOwner);
        this.fifthView.I(lifecycleOwner);
        this.sixthLabel.I(lifecycleOwner);
        this.sixthView.I(lifecycleOwner);
        this.seventhLabel.I(lifecycleOwner);
        this.seventhView.I(lifecycleOwner);
        this.eighthLabel.I(lifecycleOwner);
        this.eighthView.I(lifecycleOwner);
        this.firstProgress.I(lifecycleOwner);
        this.secondProgress.I(lifecycleOwner);
        this.thirdProgress.I(lifecycleOwner);
        this.fourthProgress.I(lifecycleOwner);
        this.fifthProgress.I(lifecycleOwner);
        this.sixthProgress.I(lifecycleOwner);
        this.seventhProgress.I(lifecycleOwner);
        this.eighthProgress.I(lifecycleOwner);
    }

    /**
     * The helpers below share one pattern. Only index 0 sets the bit for their field id, e.g.
     * field 14 sets 2^14 = 16384, under the instance lock.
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

    public final boolean markSeatName(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatTimer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatAvatar(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatCards(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatBadge(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatChips(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatStatus(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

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
     * Field 0 sets bit 1, which is 2^0.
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

    public final boolean markSeatPot(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public final boolean markSeatLabel(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetLabel(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetAmount(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetChips(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetStatus(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetTimer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetAvatar(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetBadge(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetCards(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetDealer(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetPot(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean markBetLabelSecondary(final int dirtyFlags) {
        if (dirtyFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void o() {
        // This binding has no expressions of its own, so clearing the flags and then running every
        // child's pending bindings makes up the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.firstLabel.p();
        this.firstView.p();
        this.secondLabel.p();
        this.secondView.p();
        this.thirdLabel.p();
        this.thirdView.p();
        this.fourthLabel.p();
        this.fourthView.p();
        this.fifthLabel.p();
        this.fifthView.p();
        this.sixthLabel.p();
        this.sixthView.p();
        this.seventhLabel.p();
        this.seventhView.p();
        this.eighthLabel.p();
        this.eighthView.p();
        this.firstProgress.p();
        this.secondProgress.p();
        this.thirdProgress.p();
        this.fourthProgress.p();
        this.fifthProgress.p();
        this.sixthProgress.p();
        this.seventhProgress.p();
        this.eighthProgress.p();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            // Pending work is checked here first, then in each child in order, and the first child
            // that reports pending work ends the search.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstLabel.w()) {
            return true;
        }
        if (this.firstView.w()) {
            return true;
        }
        if (this.secondLabel.w()) {
            return true;
        }
        if (this.secondView.w()) {
            return true;
        }
        if (this.thirdLabel.w()) {
            return true;
        }
        if (this.thirdView.w()) {
            return true;
        }
        if (this.fourthLabel.w()) {
            return true;
        }
        if (this.fourthView.w()) {
            return true;
        }
        if (this.fifthLabel.w()) {
            return true;
        }
        if (this.fifthView.w()) {
            return true;
        }
        if (this.sixthLabel.w()) {
            return true;
        }
        if (this.sixthView.w()) {
            return true;
        }
        if (this.seventhLabel.w()) {
            return true;
        }
        if (this.seventhView.w()) {
            return true;
        }
        if (this.eighthLabel.w()) {
            return true;
        }
        if (this.eighthView.w()) {
            return true;
        }
        if (this.firstProgress.w()) {
            return true;
        }
        if (this.secondProgress.w()) {
            return true;
        }
        if (this.thirdProgress.w()) {
            return true;
        }
        if (this.fourthProgress.w()) {
            return true;
        }
        if (this.fifthProgress.w()) {
            return true;
        }
        if (this.sixthProgress.w()) {
            return true;
        }
        if (this.seventhProgress.w()) {
            return true;
        }
        return this.eighthProgress.w();
    }

    @Override
    public final void y() {
        synchronized (this) {
            // The full-rebind bit is set and then every child is invalidated too, so that a single
            // E() refreshes the whole tree.
            this.dirtyFlags = 16777216;
        }
        this.firstLabel.y();
        this.firstView.y();
        this.secondLabel.y();
        this.secondView.y();
        this.thirdLabel.y();
        this.thirdView.y();
        this.fourthLabel.y();
        this.fourthView.y();
        this.fifthLabel.y();
        this.fifthView.y();
        this.sixthLabel.y();
        this.sixthView.y();
        this.seventhLabel.y();
        this.seventhView.y();
        this.eighthLabel.y();
        this.eighthView.y();
        this.firstProgress.y();
        this.secondProgress.y();
        this.thirdProgress.y();
        this.fourthProgress.y();
        this.fifthProgress.y();
        this.sixthProgress.y();
        this.seventhProgress.y();
        this.eighthProgress.y();
        E();
    }
}
