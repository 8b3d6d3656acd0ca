/*
 * Root binding for a layout that includes seven seat, seven bet and seven seat_dealer_overlay
 * sub-layouts, handing the 21 child bindings and a ConstraintLayout to DashboardBinding. The
 * static tables tell the binding machinery which slot each include and each plain view occupies.
 * When observed field i reports a change on its local field 0, bit 1<<i of dirtyFlags is set and
 * true is returned. executeBindings then clears the flags and runs pending bindings on every
 * child, since the root binds no expressions of its own. hasPendingBindings, invalidateAll and
 * setLifecycleOwner likewise fan out to all 21 children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class SeatLayoutBinding extends DashboardBinding {


    /**
     * Sized 30 because the layout has slots 0 to 29: 0 for the root, 1 to 21 for the includes and
     * 22 to 29 for the ids in VIEW_IDS.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(30);
    /**
     * Maps plain view ids to their slot numbers, which start at 22 so they never collide with the
     * include slots 1 to 21.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 0 to 20 (0x1 to 0x100000) each mark one observed child as changed, and bit 21
     * (0x200000) marks a full invalidation; every access happens while synchronized on this.
     */
    public long dirtyFlags;

    static {
        // The three arrays are parallel and must keep the same length (21) and order, with all
        // entries nested under the view at slot 0. For example, entry 15 pairs the tag
        // seat_dealer_overlay with slot 15 and R.layout.seat_dealer_overlay.
        INCLUDES.setIncludes(0, new String[]{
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
                        "seat",
                        "bet",
                        "seat",
                        "bet",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay",
                        "seat_dealer_overlay"
                },
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,20,21},
                new int[]{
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
                        R.layout.seat,
                        R.layout.bet,
                        R.layout.seat,
                        R.layout.bet,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay,
                        R.layout.seat_dealer_overlay});
        VIEW_IDS = new SparseIntArray();
        // The slot numbers continue after the includes; with eight ids the highest is 29, the last
        // slot the size-30 table allows.
        VIEW_IDS.put(R.id.seat_layout, 22);
        VIEW_IDS.put(R.id.first_toggle, 23);
        VIEW_IDS.put(R.id.first_view, 24);
        VIEW_IDS.put(R.id.second_toggle, 25);
        VIEW_IDS.put(R.id.second_view, 26);
        VIEW_IDS.put(R.id.third_toggle, 27);
        VIEW_IDS.put(R.id.third_view, 28);
        VIEW_IDS.put(R.id.fourth_toggle, 29);

    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        // Only case 20 uses z, and it stays false unless that child's local field 0 changed.
        boolean z = false;
        // Each cast checks the type of the changed included binding.
        switch (i) {
            // Indices 0, 1, 3, 11, 12, 14 and 16 carry BooleanBindingBase children; 2, 4, 5, 6,
            // 13, 15 and 17 carry AbstractRowBinding; 7 to 10 and 18 to 20 carry
            // PlayerSeatBinding2. That is seven of each, matching the constructor's three groups.
            // The handler for index i sets bit 1<<i, so case 13 sets 0x2000.
            case 0:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeSeatStatus(localFieldId);
                }
            case 1:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeBetAmount(localFieldId);
                }
            case 2:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatStack(localFieldId);
                }
            case 3:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeSeatBet(localFieldId);
                }
            case 4:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatIcon(localFieldId);
                }
            case 5:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatName(localFieldId);
                }
            case 6:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatHand(localFieldId);
                }
            case 7:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeSeatCardsLayout(localFieldId);
                }
            case 8:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeCardSlot(localFieldId);
                }
            case 9:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeSeatFold(localFieldId);
                }
            case 10:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeBetVisibility(localFieldId);
                }
            case 11:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeBetContainer(localFieldId);
                }
            case 12:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeSeatAvatar(localFieldId);
                }
            case 13:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeDealerBadge(localFieldId);
                }
            case 14:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeSeatPot(localFieldId);
                }
            case 15:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatTimer(localFieldId);
                }
            case 16:
                {
                    BooleanBindingBase binding = (BooleanBindingBase) obj;
                    return onChangeEmptyLabel(localFieldId);
                }
            case 17:
                {
                    AbstractRowBinding binding = (AbstractRowBinding) obj;
                    return onChangeSeatWin(localFieldId);
                }
            case 18:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeShimmer(localFieldId);
                }
            case 19:
                {
                    PlayerSeatBinding2 binding = (PlayerSeatBinding2) obj;
                    return onChangeDealerLabel(localFieldId);
                }
            case 20:
                // Sets its bit, 0x100000 = 1<<20, inline instead of through a helper. The rule is
                // the same: only local field 0 counts.
                PlayerSeatBinding2 seatBinding7 = (PlayerSeatBinding2) obj;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000;
                        z = true;
                    }
                }
                return z;
            // An index outside 0 to 20 is not an observed child, so it never marks the binding
            // dirty.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstToggle.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondToggle.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.thirdToggle.setLifecycleOwner(lifecycleOwner);
        this.thirdView.setLifecycleOwner(lifecycleOwner);
        this.fourthToggle.setLifecycleOwner(lifecycleOwner);
        this.fourthView.setLifecycleOwner(lifecycleOwner);
        this.fifthToggle.setLifecycleOwner(lifecycleOwner);
        this.fifthView.setLifecycleOwner(lifecycleOwner);
        this.sixthToggle.setLifecycleOwner(lifecycleOwner);
        this.sixthView.setLifecycleOwner(lifecycleOwner);
        this.seventhToggle.setLifecycleOwner(lifecycleOwner);
        this.seventhView.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
        this.fourthInput.setLifecycleOwner(lifecycleOwner);
        this.fifthInput.setLifecycleOwner(lifecycleOwner);
        this.sixthInput.setLifecycleOwner(lifecycleOwner);
        this.seventhInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each helper below follows one pattern: for local field 0 it ORs its own bit into dirtyFlags
     * under the lock and returns true; for any other id it changes nothing and returns false. This
     * one serves index 13, bit 0x2000.
     */
    public final boolean onChangeDealerBadge(int i) {
        if (i == 0) {
            // OR is a read-modify-write, so the lock keeps a concurrent update of dirtyFlags from
            // dropping this bit; earlier bits survive because they are ORed, not replaced.
            synchronized (this) {
                this.dirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 2, setting bit 4 (1<<2).
     */
    public final boolean onChangeSeatStack(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 15, setting bit 0x8000 (1<<15).
     */
    public final boolean onChangeSeatTimer(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 4, setting bit 0x10 (1<<4).
     */
    public final boolean onChangeSeatIcon(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 5, setting bit 0x20 (1<<5).
     */
    public final boolean onChangeSeatName(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 17, setting bit 0x20000 (1<<17).
     */
    public final boolean onChangeSeatWin(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 6, setting bit 0x40 (1<<6).
     */
    public final boolean onChangeSeatHand(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 11, setting bit 0x800 (1<<11).
     */
    public final boolean onChangeBetContainer(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 0, setting the lowest bit, 1.
     */
    public final boolean onChangeSeatStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 12, setting bit 0x1000 (1<<12).
     */
    public final boolean onChangeSeatAvatar(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 1, setting bit 2 (1<<1).
     */
    public final boolean onChangeBetAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 14, setting bit 0x4000 (1<<14).
     */
    public final boolean onChangeSeatPot(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 3, setting bit 8 (1<<3).
     */
    public final boolean onChangeSeatBet(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 16, setting bit 0x10000 (1<<16).
     */
    public final boolean onChangeEmptyLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 10, setting bit 0x400 (1<<10).
     */
    public final boolean onChangeBetVisibility(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 9, setting bit 0x200 (1<<9).
     */
    public final boolean onChangeSeatFold(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 19, setting bit 0x80000 (1<<19).
     */
    public final boolean onChangeDealerLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 8, setting bit 0x100 (1<<8).
     */
    public final boolean onChangeCardSlot(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 18, setting bit 0x40000 (1<<18).
     */
    public final boolean onChangeShimmer(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves index 7, setting bit 0x80 (1<<7).
     */
    public final boolean onChangeSeatCardsLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because the root has no expressions of its
        // own; whichever bit was set, every child is then asked to run its pending bindings.
        // Clearing first means a change that arrives while the children run sets a bit again
        // instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.firstToggle.executePendingBindings();
        this.firstView.executePendingBindings();
        this.secondToggle.executePendingBindings();
        this.secondView.executePendingBindings();
        this.thirdToggle.executePendingBindings();
        this.thirdView.executePendingBindings();
        this.fourthToggle.executePendingBindings();
        this.fourthView.executePendingBindings();
        this.fifthToggle.executePendingBindings();
        this.fifthView.executePendingBindings();
        this.sixthToggle.executePendingBindings();
        this.sixthView.executePendingBindings();
        this.seventhToggle.executePendingBindings();
        this.seventhView.executePendingBindings();
        this.firstInput.executePendingBindings();
        this.secondInput.executePendingBindings();
        this.thirdInput.executePendingBindings();
        this.fourthInput.executePendingBindings();
        this.fifthInput.executePendingBindings();
        this.sixthInput.executePendingBindings();
        this.seventhInput.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The children are then queried outside it,
        // and the chain of || stops at the first child that reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstToggle.hasPendingBindings() || this.firstView.hasPendingBindings() || this.secondToggle.hasPendingBindings() ||
                this.secondView.hasPendingBindings() || this.thirdToggle.hasPendingBindings() || this.thirdView.hasPendingBindings() || this.fourthToggle.hasPendingBindings()
                || this.fourthView.hasPendingBindings() || this.fifthToggle.hasPendingBindings() || this.fifthView.hasPendingBindings() || this.sixthToggle.hasPendingBindings()
                || this.sixthView.hasPendingBindings() || this.seventhToggle.hasPendingBindings() || this.seventhView.hasPendingBindings() || this.firstInput.hasPendingBindings()
                || this.secondInput.hasPendingBindings() || this.thirdInput.hasPendingBindings() || this.fourthInput.hasPendingBindings() || this.fifthInput.hasPendingBindings()
                || this.sixthInput.hasPendingBindings() || this.seventhInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any per-child bits with the single full-invalidation bit
            // 0x200000 (1<<21), which lies above all 21 child bits.
            this.dirtyFlags = 0x200000;
        }
        // All 21 children are invalidated before the root's own requestRebind, so when that rebind
        // is scheduled every child is already marked.
        this.firstToggle.invalidateAll();
        this.firstView.invalidateAll();
        this.secondToggle.invalidateAll();
        this.secondView.invalidateAll();
        this.thirdToggle.invalidateAll();
        this.thirdView.invalidateAll();
        this.fourthToggle.invalidateAll();
        this.fourthView.invalidateAll();
        this.fifthToggle.invalidateAll();
        this.fifthView.invalidateAll();
        this.sixthToggle.invalidateAll();
        this.sixthView.invalidateAll();
        this.seventhToggle.invalidateAll();
        this.seventhView.invalidateAll();
        this.firstInput.invalidateAll();
        this.secondInput.invalidateAll();
        this.thirdInput.invalidateAll();
        this.fourthInput.invalidateAll();
        this.fifthInput.invalidateAll();
        this.sixthInput.invalidateAll();
        this.seventhInput.invalidateAll();
        super.requestRebind();
    }

    /**
     * Takes the children in three groups of seven (AbstractRowBinding, BooleanBindingBase,
     * PlayerSeatBinding2), then the ConstraintLayout, and passes them unchanged and in the same
     * order to DashboardBinding.
     */
    public SeatLayoutBinding(
            DataBindingComponent component, View view,
            AbstractRowBinding first, AbstractRowBinding second, AbstractRowBinding third, AbstractRowBinding fourth,
            AbstractRowBinding fifth,AbstractRowBinding sixth,
            AbstractRowBinding seventh,BooleanBindingBase firstToggle,BooleanBindingBase secondToggle,
            BooleanBindingBase thirdToggle,BooleanBindingBase fourthToggle,
            BooleanBindingBase fifthToggle,BooleanBindingBase sixthToggle,
            BooleanBindingBase seventhToggle,
            PlayerSeatBinding2 taps3,
            PlayerSeatBinding2 taps4,
            PlayerSeatBinding2 taps5,
            PlayerSeatBinding2 taps6,
            PlayerSeatBinding2 taps7,
            PlayerSeatBinding2 taps8,
            PlayerSeatBinding2 tapsLast,
            ConstraintLayout seatLayout
    ) {
        super(component, view,
                first, second, third, fourth, fifth,sixth,seventh,
                firstToggle,secondToggle,thirdToggle,fourthToggle,fifthToggle,
                sixthToggle,seventhToggle,taps3,taps4,taps5,taps6,taps7  ,taps8,tapsLast ,
                seatLayout);
    }
}
