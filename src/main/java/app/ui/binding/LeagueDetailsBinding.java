/*
 * Binds a three-button bar, two included layouts and an inner ConstraintLayout to a
 * MelvaRioLeagueViewModel (seatState) and a ClubDetailsViewModel (stake). Four seatState flows are
 * registered as local fields 0 to 3. Their changes, and those of the two includes, reach
 * onFieldChange and set bits 1 to 32 in pendingFlags; setSeatState sets 64, setStake 128 and
 * invalidateAll 256. executeBindings takes the bits, reruns only the matching view updates, then
 * runs the includes' pending work. Clicks pass three ids into onItemClick, which sets club
 * visibility on seatState.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
import app.clubdetails.ClubDetailsViewModel;
import app.melvario.league.MelvaRioLeagueViewModel;
import app.poker.ui.ViewExtensions;
import kotlinx.coroutines.flow.StateFlow;

public final class LeagueDetailsBinding extends ButtonBarBinding3 implements ClickListener.ClickHandler {
    public long pendingFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener submitClickHandler;
    public final ClickListener cancelClickHandler;
    public final ClickListener primaryClickHandler;
    /**
     * Declares that root slot 0 contains the two includes named below, placed in binding slots 5
     * and 6.
     */
    public static final BindingUtils.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;

    static {
        // Eight slots: 0 the outer root, 1 rootLayout, 2 to 4 the fold, call and raise buttons, 5
        // and 6 the includes, 7 the view mapped by id.
        BindingUtils.IncludedLayouts includedLayouts2 = new BindingUtils.IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        int[] iArr = {5, 6};
        int[] iArr2 = {2131558434, 2131558701};
        String[] strArr = {"bottom_sheet_league_details", "league_management_fragment"};
        includedLayouts2.setIncludes(0, strArr, iArr, iArr2);

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131363023, 7);
    }

    public LeagueDetailsBinding(DataBindingComponent parent, View root) {
        this(parent, root, BindingUtils.mapBindings(parent, root, 8, includedLayouts, viewIndexById));
    }

    private LeagueDetailsBinding(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3],
                (MaterialButton) bindings[4], (AbstractSeatBinding) bindings[5],
                (ButtonRowBinding3) bindings[6]);
        // The int literal 0xFFFFFFFF is -1, which widens to a long with every bit set.
        // invalidateAll below replaces it with 256.
        this.pendingFlags = 0xFFFFFFFF;
        this.foldButton.setTag(null);
        this.callButton.setTag(null);
        this.raiseButton.setTag(null);
        ViewDataBinding binding;
        // Each include is registered as a contained binding of this one, so its rebind requests go
        // through this parent.
        if ((binding = this.amountView) != null) {
            this.setContainedBinding(binding);
        }

        ViewDataBinding binding2;
        if ((binding2 = this.chipStack) != null) {
            this.setContainedBinding(binding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 goes to the fold button, 2 to the call button and 3 to the raise button, as
        // attached in executeBindings.
        this.submitClickHandler = new ClickListener(this, 2);
        this.cancelClickHandler = new ClickListener(this, 3);
        this.primaryClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Fields 0 to 3 are the four seatState flows; 4 and 5 are the two includes. Each sets its bit
     * only for fieldId 0; other ids return false, so nothing is rebound.
     */
    @Override
    public final boolean onFieldChange(int field, Object binding, int index) {
        switch (field) {
            case 0:
                StateFlow source = (StateFlow) binding;
                return this.onChangeMemberCount(index);
            case 1:
                StateFlow source2 = (StateFlow) binding;
                return this.onChangeActionState(index);
            case 2:
                StateFlow source3 = (StateFlow) binding;
                return this.onChangeHasClub(index);
            case 3:
                StateFlow source4 = (StateFlow) binding;
                return this.onChangeFooter(index);
            case 4:
                ButtonRowBinding3 buttonRowBinding3 = (ButtonRowBinding3) binding;
                return this.onChangeHeader(index);
            case 5:
                AbstractSeatBinding abstractSeatBinding = (AbstractSeatBinding) binding;
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Both includes get the same owner, so the flows they observe follow this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.amountView.setLifecycleOwner(lifecycleOwner);
        this.chipStack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 128 reaches only the 0x180 block, so a new stake is handed to amountView without
     * rereading any flow.
     */
    @Override
    public final void setStake(ClubDetailsViewModel clubDetailsViewModel) {
        this.stake = clubDetailsViewModel;
        synchronized (this) {
            pendingFlags |= 128;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * Bit 64 is in every seatState mask, so a new view model re-registers all four flows and
     * recomputes every derived value.
     */
    @Override
    public final void setSeatState(MelvaRioLeagueViewModel melvaRioLeagueViewModel) {
        this.seatState = melvaRioLeagueViewModel;
        synchronized (this) {
            pendingFlags |= 64;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final boolean onChangeHeader(int arg) {
        if (arg != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeHasClub(int arg) {
        if (arg != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMemberCount(int arg) {
        if (arg != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFooter(int arg) {
        if (arg != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeActionState(int arg) {
        if (arg != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 2;
        }
        return true;
    }

    /**
     * Ids 1 and 2 emit club visibility true and id 3 emits false; a null seatState or unknown id
     * does nothing.
     */
    @Override
    public final void onItemClick(int arg) {
        if (arg != 1) {
            if (arg == 2) {
                MelvaRioLeagueViewModel melvaRioLeagueViewModel = this.seatState;
                if (melvaRioLeagueViewModel != null) {
                    melvaRioLeagueViewModel.emitClubVisibility(true);
                }
            } else if (arg == 3) {
                MelvaRioLeagueViewModel melvaRioLeagueViewModel3 = this.seatState;
                if (melvaRioLeagueViewModel3 != null) {
                    melvaRioLeagueViewModel3.emitClubVisibility(false);
                }
            }
        } else {
            MelvaRioLeagueViewModel melvaRioLeagueViewModel2 = this.seatState;
            if (melvaRioLeagueViewModel2 != null) {
                melvaRioLeagueViewModel2.emitClubVisibility(true);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String memberCountValue;
        String memberCount;
        boolean isLoading;
        boolean hasClub;
        boolean amountTextValue = true;
        boolean amountHintDarkValue;
        long flags;
        // Bits are read and cleared together under the lock, so a change during this run schedules
        // another pass.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }

        MelvaRioLeagueViewModel seatState2 = this.seatState;
        ClubDetailsViewModel stake2 = this.stake;

        // 0x14f is 256, 64 and bits 1 to 8. Bits 16 and 32, set by the includes, are in no mask
        // below, so such a change only leads to the executeBindingsOn calls at the end.
        if ((flags & 0x14f) != 0) {
            // The member-count flow is re-registered as local field 0, and its value is the format
            // argument for the call button's text; a null seatState gives a null count.
            long memo1 = flags & 0x141;
            if (memo1 != 0) {
                StateFlow memberCountFlow = null;
                if (seatState2 != null) {
                    memberCountFlow = seatState2.getMemberCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, memberCountFlow);
                memberCountValue = null;
                if (memberCountFlow != null) {
                    memberCountValue = (String) memberCountFlow.getValue();
                }
                memberCount = this.callButton.getResources().getString(2132017505, memberCountValue);
            } else {
                memberCountValue = null;
                memberCount = null;
            }

            // The management-screen flow is field 1. A null flow or value unboxes to false, and
            // the result decides whether chipStack's root is shown.
            long memo2 = flags & 0x142;
            if (memo2 != 0) {
                StateFlow isLoadingFlow = null;
                if (seatState2 != null) {
                    isLoadingFlow = seatState2.getShowManagementScreen();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoadingFlow);
                isLoading = BindingUtils.safeUnbox(isLoadingFlow != null ? (Boolean) isLoadingFlow.getValue() : null);
            } else {
                isLoading = false;
            }

            // The has-club flow is field 2. The stored value is its negation, so rootLayout is
            // shown when the flow holds false or null.
            long memo3 = flags & 0x144;
            if (memo3 != 0) {
                StateFlow hasClubFlow = null;
                if (seatState2 != null) {
                    hasClubFlow = seatState2.getHasClub();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasClubFlow);
                hasClub = !BindingUtils.safeUnbox(hasClubFlow != null ? (Boolean) hasClubFlow.getValue() : null);
            } else {
                hasClub = false;
            }

            // amountTextValue stays true exactly when 256 or 64 is set, which is also the only
            // case in which the fold button block reads it.
            long memo4 = flags & 0x140;
            if (memo4 == 0) {
                amountTextValue = false;
            }

            // The show-club-in-league flow is field 3, and its unboxed value decides whether
            // amountView's root is visible.
            long memo5 = flags & 0x148;
            if (memo5 != 0) {
                StateFlow showClubInLeagueFlow = null;
                if (seatState2 != null) {
                    showClubInLeagueFlow = seatState2.getShowClubInLeagueScreen();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, showClubInLeagueFlow);
                amountHintDarkValue = BindingUtils.safeUnbox(showClubInLeagueFlow != null ? (Boolean) showClubInLeagueFlow.getValue() : null);
            } else {
                amountHintDarkValue = false;
            }
        } else {
            memberCountValue = null;
            memberCount = null;
            amountTextValue = false;
            amountHintDarkValue = false;
            isLoading = false;
            hasClub = false;
        }

        // Example: setStake alone leaves flags at 128, which misses 0x14f. Every flow-derived
        // value drops to its default, but only the 0x180 block runs, passing stake to amountView.
        long memo6 = flags & 0x180;
        // Runs on a new seatState or a full invalidation: the fold button is set visible, the call
        // button is passed false, and chipStack receives seatState.
        if ((flags & 0x140) != 0) {
            ViewExtensions.setVisibleOrHidden(this.foldButton, amountTextValue);
            ViewExtensions.setVisibleIf(this.callButton, false);
            this.chipStack.setViewModel(seatState2);
        }

        // Listeners are attached only on full invalidation, since the handler objects are final.
        if ((flags & 0x100) != 0) {
            this.foldButton.setOnClickListener(this.primaryClickHandler);
            this.callButton.setOnClickListener(this.submitClickHandler);
            this.raiseButton.setOnClickListener(this.cancelClickHandler);
        }

        long memo7 = flags & 0x141;
        if (memo7 != 0) {
            MaterialButton btn = this.callButton;
            Context ctx = btn.getContext();

            ViewExtensions.setInlineDrawableAfter(btn, memberCount, memberCountValue,
                    androidx.core.content.ContextCompat.getDrawable(ctx, 2131165976));
        }

        long memo8 = flags & 0x148;
        if (memo8 != 0) {
            ViewExtensions.setVisibleOrHidden(this.amountView.getRoot(), amountHintDarkValue);
        }

        if (memo6 != 0) {
            this.amountView.setModel(stake2);
        }

        if ((flags & 0x142) != 0) {
            ViewExtensions.setVisibleIf(this.chipStack.getRoot(), isLoading);
        }

        if ((flags & 0x144) != 0) {
            ViewExtensions.setVisibleIf(this.rootLayout, hasClub);
        }

        // The includes run their own pending bindings after this binding has set their models, on
        // every pass.
        executeBindingsOn(this.amountView);
        executeBindingsOn(this.chipStack);
    }

    /**
     * Checks this binding's bits first, then asks each include, so pending work in either include
     * also counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (this.amountView.hasPendingBindings()) {
            return true;
        }
        if (this.chipStack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 256 lies in every mask, so the next pass refreshes all views; the includes are invalidated
     * too, so they rebind fully as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x100;
        }
        this.amountView.invalidateAll();
        this.chipStack.invalidateAll();
        requestRebind();
    }
}
