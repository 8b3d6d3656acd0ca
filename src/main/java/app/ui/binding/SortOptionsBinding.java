/*
 * Binds an AgentDetailsFilterViewModel to a sort-and-filter screen with a switch, three radio
 * options and three other clickable views. executeBindings subscribes to four Boolean StateFlow
 * fields of the model and mirrors each one into a checked state and background. onFieldChange
 * turns emissions from those flows into dirty bits for the next pass. Clicks go through seven
 * ClickListener instances whose ids route onItemClick to edits of the model's filterState, to
 * pushing that filter into filterRepository, or to navigating back. Edits to filterState reach the
 * repository only through the apply and reset cases.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.ClickListener;
import io.brivalia.client.repo.MembersOrder;

import app.melvario.AgentDetailsFilterViewModel;
import app.poker.ui.ViewExtensions;
import app.repo.MelvaRioListFilter;
import app.viewmodel.CommonViewModel;

public final class SortOptionsBinding extends ButtonPairBinding implements ClickListener.ClickHandler {
    /**
     * Holds one entry, at index 8, for the TextView that the private constructor reads from the
     * mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries the id that onItemClick switches on: mCallback1 to mCallback7 hold ids
     * 3, 1, 5, 6, 4, 2 and 7.
     */
    public final ClickListener mCallback4;
    /**
     * Bits are 1 for flagSelected, 2 for ratingSelected, 4 for rakeSelected, 8 for handsSelected,
     * 16 for a new model and 32 for a full invalidate; the -1 start is replaced by 32 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ClickListener mCallback1;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback2;
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;
    /**
     * sortSwitch and the three radio options are the views whose checked state follows the model's
     * flows.
     */
    public final SwitchMaterial sortSwitch;
    public final RadioButton ratingOption;
    public final RadioButton rakeOption;
    public final RadioButton handsOption;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363975, 8);
    }

    public SortOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // A single call to BindingUtils.A resolves all 9 views, which the private constructor then reads
        // from the array.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SortOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives mapped views 7, 6 and 1, and indices 0 and 2 to 5 are cast
        // below.
        super(bindingComponent, root,
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[6],
                (AppCompatImageView) bindings[1]);

        final TextView itemsView = (TextView)bindings[8];
        final AppCompatButton primaryButton = this.firstButton;
        primaryButton.setTag(null);

        final AppCompatButton secondaryButton = this.secondButton;
        secondaryButton.setTag(null);

        final AppCompatImageView iconView = this.iconView;
        iconView.setTag(null);

        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);

        final SwitchMaterial sortSwitch = (SwitchMaterial)bindings[2];
        (this.sortSwitch = sortSwitch).setTag(null);

        final RadioButton ratingButton = (RadioButton)bindings[3];
        (this.ratingOption = ratingButton).setTag(null);

        final RadioButton rakeButton = (RadioButton)bindings[4];
        (this.rakeOption = rakeButton).setTag(null);

        final RadioButton handsButton = (RadioButton) bindings[5];
        (this.handsOption = handsButton).setTag(null);

        this.setRootTag(root);
        // Ids pair listeners with actions in onItemClick: 3 sets the rating order, 1 goes back, 5
        // sets the hands order, 6 resets, 4 sets the rake order, 2 toggles the online flag and 7
        // applies and goes back.
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 5);
        this.mCallback4 = new ClickListener(this, 6);
        this.mCallback5 = new ClickListener(this, 4);
        this.mCallback6 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 7);
        // Called last so that the first pass, with bit 32, attaches all seven listeners after they
        // have been created.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 is
        // flagSelected, 1 ratingSelected, 2 rakeSelected and 3 handsSelected. Any other slot, or
        // any fieldId other than 0, is ignored with false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // Slot 3 is handled inline with the same fieldId check the three helper
                    // methods make, and it sets bit 8.
                    kotlinx.coroutines.flow.StateFlow flowSource = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    // A true result reports that the change marked the binding dirty.
                    return true;
                }
                kotlinx.coroutines.flow.StateFlow flowSource = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFilterFlagChanged(fieldId);
            }
            kotlinx.coroutines.flow.StateFlow flowSource = (kotlinx.coroutines.flow.StateFlow) object;
            return this.onTagFlagChanged(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow flowSource = (kotlinx.coroutines.flow.StateFlow) object;
        return this.onCnFlagChanged(fieldId);
    }

    @Override
    public final void bindItem(AgentDetailsFilterViewModel item) {
        // Storing a new model sets bit 16, which every flow mask includes, so the next pass
        // re-registers all four flows against the new model.
        this.currentItem = item;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    /**
     * Sets bit 1 for an emission from flagSelected; only fieldId 0 counts.
     */
    public final boolean onCnFlagChanged(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Sets bit 4 for an emission from rakeSelected; only fieldId 0 counts.
     */
    public final boolean onFilterFlagChanged(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Sets bit 2 for an emission from ratingSelected; only fieldId 0 counts.
     */
    public final boolean onTagFlagChanged(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 32; every mask below includes it, so the pass
            // reattaches the listeners and redraws all four toggles.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AgentDetailsFilterViewModel currentItem = this.currentItem;
        boolean safeUnbox;
        boolean safeUnbox2;
        boolean safeUnbox3;
        boolean b;
        // 0x3F is any of the six bits. With none set, the four booleans are false, but no view is
        // touched, because every later write has its own guard.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // Example: an emission from handsSelected alone gives flags 8, so only mask 0x38
            // matches and only handsOption is re-registered and redrawn. bindItem gives 16, which
            // matches all four masks but not 0x20, so the listeners are left as they are.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow flagSelected = null;
                if (currentItem != null) {
                    flagSelected = currentItem.flagSelected;
                }
                // Registration runs even when currentItem is null, passing a null flow for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flagSelected);
                // A missing model, flow or value yields false through safeUnbox.
                b = BindingUtils.safeUnbox(flagSelected != null ? (Boolean) flagSelected.getValue() : null);
            }
            else {
                b = false;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow clubsFlag = null;
                if (currentItem != null) {
                    clubsFlag = currentItem.ratingSelected;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, clubsFlag);
                safeUnbox = BindingUtils.safeUnbox(clubsFlag != null ? (Boolean) clubsFlag.getValue() : null);
            }
            else {
                safeUnbox = false;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow clubsFlag2 = null;
                if (currentItem != null) {
                    clubsFlag2 = currentItem.rakeSelected;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, clubsFlag2);
                safeUnbox2 = BindingUtils.safeUnbox(clubsFlag2 != null ? (Boolean) clubsFlag2.getValue() : null);
            }
            else {
                safeUnbox2 = false;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow liveDataFlow2 = null;
                if (currentItem != null) {
                    liveDataFlow2 = currentItem.handsSelected;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDataFlow2);
                safeUnbox3 = BindingUtils.safeUnbox(liveDataFlow2 != null ? (Boolean) liveDataFlow2.getValue() : null);
            }
            else {
                safeUnbox3 = false;
            }
        }
        else {
            safeUnbox2 = false;
            safeUnbox3 = false;
            safeUnbox = false;
            b = false;
        }
        // Listeners are attached only on bit 32, so a new model does not reattach them; they read
        // currentItem when clicked.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.firstButton.setOnClickListener(this.mCallback7);
            this.secondButton.setOnClickListener(this.mCallback4);
            this.iconView.setOnClickListener(this.mCallback2);
            this.sortSwitch.setOnClickListener(this.mCallback6);
            this.ratingOption.setOnClickListener(this.mCallback1);
            this.rakeOption.setOnClickListener(this.mCallback5);
            this.handsOption.setOnClickListener(this.mCallback3);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            final SwitchMaterial sortSwitch = this.sortSwitch;
            // The background and the checked state are set from the same boolean.
            ViewExtensions.setBackgroundByToggle(sortSwitch, b);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sortSwitch, b);
        }
        if ((0x32L & dirtyFlags) != 0x0L) {
            final RadioButton ratingButton = this.ratingOption;
            ViewExtensions.setBackgroundByToggle(ratingButton, safeUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(ratingButton, safeUnbox);
        }
        if ((0x34L & dirtyFlags) != 0x0L) {
            final RadioButton rakeButton = this.rakeOption;
            ViewExtensions.setBackgroundByToggle(rakeButton, safeUnbox2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rakeButton, safeUnbox2);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            final RadioButton handsButton = this.handsOption;
            ViewExtensions.setBackgroundByToggle(handsButton, safeUnbox3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(handsButton, safeUnbox3);
        }
    }

    @Override
    public final void onItemClick(int sender) {
        // Every case reads currentItem at click time and does nothing when it is null.
        switch (sender) {
            default:
                break;
            // Apply: pushes the current filterState value into filterRepository, then navigates
            // back.
            case 7:
                final AgentDetailsFilterViewModel currentItem = this.currentItem;
                if (currentItem != null) {
                    final MelvaRioListFilter melvaRioListFilter = (MelvaRioListFilter)currentItem.filterState.getValue();
                    currentItem.filterRepository.setAgentMembersFilter(melvaRioListFilter);
                    currentItem.navigateBack();
                    break;
                }
                break;
            // Reset: writes the default filter to both filterState and filterRepository and stays
            // on the screen.
            case 6:
                final AgentDetailsFilterViewModel currentItem2 = this.currentItem;
                if (currentItem2 != null) {
                    final MelvaRioListFilter default1 = MelvaRioListFilter.Companion.defaultFilter();
                    final kotlinx.coroutines.flow.MutableStateFlow filterFlow = currentItem2.filterState;
                    filterFlow.setValue(default1);
                    currentItem2.filterRepository.setAgentMembersFilter(default1);
                    break;
                }
                break;
            // Cases 5, 4 and 3 keep isOnlineFilterEnabled and replace only the order with HANDS,
            // RAKE or RATING; the repository is left unchanged until apply.
            case 5:
                final AgentDetailsFilterViewModel currentItem3 = this.currentItem;
                if (currentItem3 != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = currentItem3.filterState;
                    // filterState is read twice for copy, and both reads happen before setValue.
                    currentItem3.filterState.setValue(((MelvaRioListFilter) filterState.getValue()).copy(((MelvaRioListFilter) filterState.getValue()).isOnlineFilterEnabled(), MembersOrder.HANDS));
                    break;
                }
                break;
            case 4:
                final AgentDetailsFilterViewModel currentItem4 = this.currentItem;
                if (currentItem4 != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState2 = currentItem4.filterState;
                    currentItem4.filterState.setValue(((MelvaRioListFilter) filterState2.getValue()).copy(((MelvaRioListFilter) filterState2.getValue()).isOnlineFilterEnabled(), MembersOrder.RAKE));
                    break;
                }
                break;
            case 3:
                final AgentDetailsFilterViewModel currentItem5 = this.currentItem;
                if (currentItem5 != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState3 = currentItem5.filterState;
                    currentItem5.filterState.setValue(((MelvaRioListFilter) filterState3.getValue()).copy(((MelvaRioListFilter) filterState3.getValue()).isOnlineFilterEnabled(), MembersOrder.RATING));
                    break;
                }
                break;
            // Flips isOnlineFilterEnabled with ^ true and keeps getSortedBy, so true with RAKE
            // becomes false with RAKE.
            case 2:
                final AgentDetailsFilterViewModel currentItem6 = this.currentItem;
                if (currentItem6 != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState4 = currentItem6.filterState;
                    currentItem6.filterState.setValue(((MelvaRioListFilter) filterState4.getValue()).copy(((MelvaRioListFilter)filterState4.getValue()).isOnlineFilterEnabled() ^ true, ((MelvaRioListFilter) filterState4.getValue()).getSortedBy()));
                    break;
                }
                break;
            case 1:
                // Typed as CommonViewModel, which the assignment shows AgentDetailsFilterViewModel
                // extends or implements; only navigateBack is called.
                final CommonViewModel currentItem7 = this.currentItem;
                if (currentItem7 != null) {
                    currentItem7.navigateBack();
                    break;
                }
                break;
        }
    }
}
