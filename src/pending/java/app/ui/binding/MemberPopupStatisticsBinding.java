/*
 * Binds a member details view model onto eight included statistic layouts, giving each child one
 * text value plus a shared refreshing state. setDetail and invalidateAll set bits 131072 and
 * 262144 in mDirtyFlags and request a rebind. executeBindings reads each StateFlow it needs from
 * the detail, registers it so later emissions come back through onFieldChange, and pushes the
 * current values into the children. A flow registered under local field n is tracked by bit 2 to
 * the n, so an emission from one flow re-reads and re-binds only that value. The children are
 * invalidated, checked, given the lifecycle owner and executed in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import melvario.members.details.MelvaRioMemberDetailsViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemberPopupStatisticsBinding extends DetailBinding {
    /**
     * Filled once in the static block with eight include entries at indices 1 to 8 under index 0;
     * sViewsWithIds maps one further view to index 9.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 to the n for local field n (0 to 16), 131072 for a new detail and 262144 for a full
     * invalidation; every access within this class is inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Eight children of three binder types; in executeBindings thirdBinder and sixthBinder get
     * hint text read from resources instead of a title set through bindTitle.
     */
    public MemberPopupStatisticsBinding(DataBindingComponent bindingComponent, View root, TextInputBinding firstBinder, TextInputBinding secondBinder, TextFieldBinding2 thirdBinder, TextInputBinding fourthBinder, TextInputBinding fifthBinder, AbstractStringToggleBinding sixthBinder, TextInputBinding eightBinder, TextInputBinding tenthBinder) {
        super(bindingComponent, root, firstBinder, secondBinder, thirdBinder, fourthBinder, fifthBinder, sixthBinder, eightBinder, tenthBinder);
    }

    static {
        INCLUDES = new BindingUtils.IncludedLayouts(10);
        String[] layouts = {"layout_member_popup_statistic_item", "layout_member_popup_statistic_rake", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_details_popup_statistic_hands", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item"};
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{2131558656, 2131558657, 2131558656, 2131558656, 2131558656, 2131558651, 2131558656, 2131558656});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363039, 9);
    }

    @Override
    public final void setDetail(MelvaRioMemberDetailsViewModel value) {
        // Bit 131072 is part of every per-value mask in executeBindings, so a new detail causes
        // every flow to be read again and registered against the new object.
        this.detail = value;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 262144 alone; that bit is in every per-value mask and
            // also triggers the title block in executeBindings.
            this.mDirtyFlags = 262144;
        }
        // Children are invalidated in the same order used by hasPendingBindings, setLifecycleOwner
        // and executeBindings, starting with tenthBinder.
        this.tenthBinder.invalidateAll();
        this.sixthBinder.invalidateAll();
        this.secondBinder.invalidateAll();
        this.fifthBinder.invalidateAll();
        this.fourthBinder.invalidateAll();
        this.thirdBinder.invalidateAll();
        this.eightBinder.invalidateAll();
        this.firstBinder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit counts first; after that, the first child with pending work ends the
            // search with true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tenthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.sixthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.secondBinder.hasPendingBindings()) {
            return true;
        }
        if (this.fifthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.fourthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.thirdBinder.hasPendingBindings()) {
            return true;
        }
        if (this.eightBinder.hasPendingBindings()) {
            return true;
        }
        if (this.firstBinder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.tenthBinder.setLifecycleOwner(lifecycleOwner);
        this.sixthBinder.setLifecycleOwner(lifecycleOwner);
        this.secondBinder.setLifecycleOwner(lifecycleOwner);
        this.fifthBinder.setLifecycleOwner(lifecycleOwner);
        this.fourthBinder.setLifecycleOwner(lifecycleOwner);
        this.thirdBinder.setLifecycleOwner(lifecycleOwner);
        this.eightBinder.setLifecycleOwner(lifecycleOwner);
        this.firstBinder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n records bit 2 to the n when the change id is 0. The fields executeBindings
        // registers flows under are 1, 5, 6, 8, 10, 12, 13, 14 and 15, so their bits 2, 32, 64,
        // 256, 1024, 4096, 8192, 16384 and 32768 are the ones its masks test.
        switch (localFieldId) {
            case 0:
                return markDirtyBit0(fieldId);
            case 1:
                return markDirtyBit1(fieldId);
            case 2:
                return markDirtyBit2(fieldId);
            case 3:
                return markDirtyBit3(fieldId);
            case 4:
                return markDirtyBit4(fieldId);
            case 5:
                return markDirtyBit5(fieldId);
            case 6:
                return markDirtyBit6(fieldId);
            case 7:
                return markDirtyBit7(fieldId);
            case 8:
                return markDirtyBit8(fieldId);
            case 9:
                return markDirtyBit9(fieldId);
            case 10:
                return markDirtyBit10(fieldId);
            case 11:
                return markDirtyBit11(fieldId);
            case 12:
                return markDirtyBit12(fieldId);
            case 13:
                return markDirtyBit13(fieldId);
            case 14:
                return markDirtyBit14(fieldId);
            case 15:
                return markDirtyBit15(fieldId);
            case 16:
                // Written out inline with the same pattern as the markDirtyBit methods, recording
                // bit 65536 for field 16.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Records bit 1 when the change id is 0 and returns true; any other id returns false with the
     * flags unchanged. markDirtyBit1 to markDirtyBit15 repeat this with bits 2 up to 32768.
     */
    public final boolean markDirtyBit0(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit1(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit2(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit3(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit4(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit5(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit6(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit7(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit8(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit9(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit10(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit11(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit12(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit13(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit14(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit15(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so an emission that arrives during
            // the bind sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MelvaRioMemberDetailsViewModel detail = this.detail;
        String wins = null;
        boolean refreshing = false;
        String hands;
        String pfr;
        String aggression;
        String roi;
        String vpip;
        String lastPlayed;
        String winRate;
        // 456034 is 262144 plus 131072 plus the nine registered-field bits; when none of them is
        // set every value stays null or false and each guarded setter below is skipped.
        if ((dirtyFlags & 456034) != 0) {
            // 393218 is 262144 plus 131072 plus 2: a full invalidation, a new detail, or an
            // emission from the flow registered as local field 1. Every block below has the same
            // shape with its own field bit.
            if ((dirtyFlags & 393218) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.handsText;
                } else {
                    flow = null;
                }
                // The local field id used here and the bit in the mask above must stay paired:
                // field 1 is routed to onFieldChange case 1, which sets bit 2. A null detail
                // passes a null flow and leaves hands null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                if (flow != null) {
                    hands = (String) flow.getValue();
                } else {
                    hands = null;
                }
            } else {
                hands = null;
            }
            if ((dirtyFlags & 393248) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.pfrFlow;
                } else {
                    flow = null;
                }
                // Field 5 pairs with bit 32 in mask 393248.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                if (flow != null) {
                    pfr = (String) flow.getValue();
                } else {
                    pfr = null;
                }
            } else {
                pfr = null;
            }
            if ((dirtyFlags & 393280) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.aggressionFlow;
                } else {
                    flow = null;
                }
                // Field 6 pairs with bit 64 in mask 393280.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                if (flow != null) {
                    aggression = (String) flow.getValue();
                } else {
                    aggression = null;
                }
            } else {
                aggression = null;
            }
            if ((dirtyFlags & 393472) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.roiFlow;
                } else {
                    flow = null;
                }
                // Field 8 pairs with bit 256 in mask 393472.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow);
                if (flow != null) {
                    roi = (String) flow.getValue();
                } else {
                    roi = null;
                }
            } else {
                roi = null;
            }
            if ((dirtyFlags & 394240) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.vpipFlow;
                } else {
                    flow = null;
                }
                // Field 10 pairs with bit 1024 in mask 394240.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow);
                if (flow != null) {
                    vpip = (String) flow.getValue();
                } else {
                    vpip = null;
                }
            } else {
                vpip = null;
            }
            if ((dirtyFlags & 397312) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.lastPlayedFlag;
                } else {
                    flow = null;
                }
                // Field 12 pairs with bit 4096 in mask 397312.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
                if (flow != null) {
                    lastPlayed = (String) flow.getValue();
                } else {
                    lastPlayed = null;
                }
            } else {
                lastPlayed = null;
            }
            if ((dirtyFlags & 401408) != 0) {
                MutableStateFlow state;
                if (detail != null) {
                    state = detail.refreshingState;
                } else {
                    state = null;
                }
                // Field 13 pairs with bit 8192 in mask 401408; this flow holds a Boolean, and
                // safeUnbox turns it into the primitive handed to every child.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, state);
                refreshing = BindingUtils.safeUnbox(state != null ? (Boolean) state.getValue() : null);
            }
            // Example: an emission from the win-rate flow sets only bit 16384 through
            // markDirtyBit14; 16384 is in 456034 and 409600 but in no other mask here, so only
            // winRate is read again and only eightBinder's subtitle changes.
            if ((dirtyFlags & 409600) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.winRateFlow;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, flow);
                if (flow != null) {
                    winRate = (String) flow.getValue();
                } else {
                    winRate = null;
                }
            } else {
                winRate = null;
            }
            if ((dirtyFlags & 425984) != 0) {
                StateFlow flow;
                if (detail != null) {
                    flow = detail.winsText;
                } else {
                    flow = null;
                }
                // Field 15 pairs with bit 32768 in mask 425984; wins stays at its initial null
                // when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow);
                if (flow != null) {
                    wins = (String) flow.getValue();
                }
            }
        } else {
            wins = null;
            hands = null;
            pfr = null;
            aggression = null;
            roi = null;
            vpip = null;
            lastPlayed = null;
            winRate = null;
            refreshing = false;
        }
        // The same refreshing value reaches all eight children: as checked state on seven and as
        // enabled state on sixthBinder.
        if ((dirtyFlags & 401408) != 0) {
            this.firstBinder.setChecked(refreshing);
            this.secondBinder.setChecked(refreshing);
            this.thirdBinder.setChecked(refreshing);
            this.fourthBinder.setChecked(refreshing);
            this.fifthBinder.setChecked(refreshing);
            this.sixthBinder.setEnabled(refreshing);
            this.eightBinder.setChecked(refreshing);
            this.tenthBinder.setChecked(refreshing);
        }
        // Static titles are bound once, on the initial full invalidation
        if ((dirtyFlags & 262144) != 0) {
            BindingHelpers.bindTitle(this.root, 2132017293, this.firstBinder);
            BindingHelpers.bindTitle(this.root, 2132018502, this.secondBinder);
            // thirdBinder gets hint text read from resources directly instead of a title through
            // bindTitle; sixthBinder is handled the same way below.
            this.thirdBinder.setHintText(this.root.getResources().getString(2132017677));
            BindingHelpers.bindTitle(this.root, 2132018091, this.fourthBinder);
            BindingHelpers.bindTitle(this.root, 2132018125, this.fifthBinder);
            this.sixthBinder.setHintText(this.root.getResources().getString(2132017407));
            BindingHelpers.bindTitle(this.root, 2132018503, this.eightBinder);
            BindingHelpers.bindTitle(this.root, 2132017679, this.tenthBinder);
        }
        // Each setter uses the same mask as the block that read its value, so a value is pushed
        // only in a pass where it was read again; in any other pass its null local is never
        // applied.
        if ((dirtyFlags & 393280) != 0) {
            this.firstBinder.setSubtitle(aggression);
        }
        if ((dirtyFlags & 393472) != 0) {
            this.secondBinder.setSubtitle(roi);
        }
        // Pairing of children to values: firstBinder aggression, secondBinder roi, thirdBinder
        // wins, fourthBinder pfr, fifthBinder vpip, eightBinder winRate, tenthBinder hands.
        if ((dirtyFlags & 425984) != 0) {
            this.thirdBinder.setSubtitle(wins);
        }
        if ((dirtyFlags & 393248) != 0) {
            this.fourthBinder.setSubtitle(pfr);
        }
        if ((dirtyFlags & 394240) != 0) {
            this.fifthBinder.setSubtitle(vpip);
        }
        if ((dirtyFlags & 397312) != 0) {
            // sixthBinder takes the last-played value as its title rather than as a subtitle.
            this.sixthBinder.setTitle(lastPlayed);
        }
        if ((dirtyFlags & 409600) != 0) {
            this.eightBinder.setSubtitle(winRate);
        }
        if ((dirtyFlags & 393218) != 0) {
            this.tenthBinder.setSubtitle(hands);
        }
        // Each child runs its pending bindings on every pass, in the same order used by
        // invalidateAll, so changes the children recorded themselves are applied even when none of
        // this binding's bits were set.
        this.tenthBinder.executePendingBindings();
        this.sixthBinder.executePendingBindings();
        this.secondBinder.executePendingBindings();
        this.fifthBinder.executePendingBindings();
        this.fourthBinder.executePendingBindings();
        this.thirdBinder.executePendingBindings();
        this.eightBinder.executePendingBindings();
        this.firstBinder.executePendingBindings();
    }
}
