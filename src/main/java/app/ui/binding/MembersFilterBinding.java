/*
 * Binds a members filter screen to a MembersFilterViewModel. Four boolean StateFlows on the item
 * drive the checked state and background of one switch and three radio buttons. Seven click
 * listeners route taps into onItemClick, which edits the item's filterState, saves it through
 * filterRepository or navigates back. Changes arrive as bits in dirtyFlags from setItem, from
 * onFieldChange when an observed flow emits, or from invalidateAll, and each one requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.melvario.creditchips.MembersFilterViewModel;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
import app.viewmodel.CommonViewModel;
import app.repo.MelvaRioListFilter;
import io.brivalia.client.repo.MembersOrder;

public final class MembersFilterBinding extends ActionButtonsBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public MembersFilterBinding(DataBindingComponent bindingComponent, View root) {
        // BindingUtils.mapBindings fills a nine-slot array from the root. The private constructor
        // then reads that array by fixed index, so slot numbers and view types must line up with
        // the layout.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private MembersFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 become primaryButton and secondaryButton, and slot 1 becomes the icon.
        // Slot 0 is the root ConstraintLayout, and slots 2 to 5 are the switch and the three radio
        // buttons.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6],
                (AppCompatImageView) bindings[1]);
        TextView titleView = (TextView) bindings[8];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.notifySwitch = (SwitchMaterial) bindings[2];
        this.notifySwitch.setTag(null);
        this.radioFirst = (RadioButton) bindings[3];
        this.radioFirst.setTag(null);
        this.radioSecond = (RadioButton) bindings[4];
        this.radioSecond.setTag(null);
        this.radioThird = (RadioButton) bindings[5];
        this.radioThird.setTag(null);
        setRootTag(root);
        // listeners
        this.refreshListener = new ClickListener(this, 6);
        // Like refreshListener above, each listener gets this binding as its handler and its own
        // number from 1 to 7. onItemClick switches on these same numbers, and executeBindings
        // attaches them: 7 to primaryButton, 6 to secondaryButton, 1 to icon, 2 to notifySwitch, 3
        // to radioFirst, 4 to radioSecond and 5 to radioThird.
        this.rakeListener = new ClickListener(this, 4);
        this.toggleListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 1);
        this.reloadListener = new ClickListener(this, 7);
        this.handsListener = new ClickListener(this, 5);
        this.ratingListener = new ClickListener(this, 3);
        // Runs last, after every view and listener field is set. The field initializer has already
        // put -1 in dirtyFlags, and this replaces it with 0x20, which makes the first
        // executeBindings attach all listeners and read all four flows.
        invalidateAll();
    }

    public final SwitchMaterial notifySwitch;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final ClickListener reloadListener;
    public final ClickListener refreshListener;
    public final ClickListener closeListener;
    public final ClickListener toggleListener;
    public final ClickListener ratingListener;
    public final ClickListener rakeListener;
    public final ClickListener handsListener;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for the flows observed under ids 0, 1, 2 and 3. Bit 0x10
     * means a new item and 0x20 a full invalidation. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setItem(MembersFilterViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        switch (id) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) resource;
                return markStakeDirty(localField);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) resource;
                return markRatingDirty(localField);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) resource;
                return markLimitDirty(localField);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) resource;
                if (localField == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Sets 0x1, the bit executeBindings tests (inside mask 0x31) to re-read enabledFlow and update
     * notifySwitch.
     */
    public final boolean markStakeDirty(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, the bit behind mask 0x34 that re-reads rakeFlow and updates radioSecond.
     */
    public final boolean markLimitDirty(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, the bit behind mask 0x32 that re-reads ratingFlow and updates radioFirst.
     */
    public final boolean markRatingDirty(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackArg) {
        switch(callbackArg) {
            case 1: {
                // close the screen
                final CommonViewModel commonViewModel = item;
                if (commonViewModel != null) {
                    commonViewModel.navigateBack();
                }
                break;
            }
            case 7: {
                // save the current filter and close the screen
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    // The current filterState value is saved as it is and then the screen
                    // navigates back; the state itself is not changed.
                    final MelvaRioListFilter value = (MelvaRioListFilter) membersFilterViewModel.filterState.getValue();
                    membersFilterViewModel.filterRepository.setMembersFilter(value);
                    membersFilterViewModel.navigateBack();
                }
                break;
            }
            case 6: {
                // reset to the default filter and save it
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    final MelvaRioListFilter defaultFilter = MelvaRioListFilter.Companion.defaultFilter();
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = membersFilterViewModel.filterState;
                    // filterState is updated first, then the same defaultFilter object is saved.
                    // Unlike case 7, this one does not navigate back.
                    filterState.setValue(defaultFilter);
                    membersFilterViewModel.filterRepository.setMembersFilter(defaultFilter);
                }
                break;
            }
            case 2: {
                // toggle the online filter
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    // Example: a filter with online true and order RATING becomes online false
                    // with order RATING.
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = membersFilterViewModel.filterState;
                    // Flips the online flag and leaves the order as it was.
                    filterState.setValue(((MelvaRioListFilter) filterState.getValue()).copy(!((MelvaRioListFilter) filterState.getValue()).isOnlineFilterEnabled(), ((MelvaRioListFilter) filterState.getValue()).getSortedBy()));
                }
                break;
            }
            case 3: {
                // sort by rating
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    // Example: online true with order HANDS becomes online true with order RATING.
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = membersFilterViewModel.filterState;
                    // Picking an order keeps the online flag as it is.
                    filterState.setValue(((MelvaRioListFilter) filterState.getValue()).copy(((MelvaRioListFilter) filterState.getValue()).isOnlineFilterEnabled(), MembersOrder.RATING));
                }
                break;
            }
            case 5: {
                // sort by hands
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = membersFilterViewModel.filterState;
                    // Same pattern with HANDS. A filter already ordered by HANDS is set again with
                    // equal fields.
                    filterState.setValue(((MelvaRioListFilter) filterState.getValue()).copy(((MelvaRioListFilter) filterState.getValue()).isOnlineFilterEnabled(), MembersOrder.HANDS));
                }
                break;
            }
            case 4: {
                // sort by rake
                final MembersFilterViewModel membersFilterViewModel = item;
                if (membersFilterViewModel != null) {
                    final kotlinx.coroutines.flow.MutableStateFlow filterState = membersFilterViewModel.filterState;
                    // Same pattern with RAKE, reached from radioSecond through rakeListener.
                    filterState.setValue(((MelvaRioListFilter) filterState.getValue()).copy(((MelvaRioListFilter) filterState.getValue()).isOnlineFilterEnabled(), MembersOrder.RAKE));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is copied and cleared under the lock. Bits set by another thread while the
        // views are being updated stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MembersFilterViewModel itemLocal = item;
        kotlinx.coroutines.flow.StateFlow itemEnabledFlow = null;
        boolean itemEnabledFlowValue = false;
        kotlinx.coroutines.flow.StateFlow itemRatingFlow = null;
        boolean itemRatingFlowValue = false;
        kotlinx.coroutines.flow.StateFlow itemRakeFlow = null;
        boolean itemRakeFlowValue = false;
        kotlinx.coroutines.flow.StateFlow itemHandsFlow = null;
        boolean itemHandsFlowValue = false;

        // Mask 0x3f covers all six bits. Inside it, each flow is re-read when its own bit, 0x10 or
        // 0x20 is set. Example: after markRatingDirty the flags are 0x2, so only the 0x32 branch
        // runs, ratingFlow is re-registered and read, and only radioFirst is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemLocal != null) {
                    itemEnabledFlow = itemLocal.enabledFlow;
                }
                // Registers under id 0, which onFieldChange maps back to bit 0x1. With no item,
                // null is passed both here and to safeUnbox.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemEnabledFlow);
                itemEnabledFlowValue = BindingUtils.safeUnbox(itemEnabledFlow != null ? (Boolean) itemEnabledFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemLocal != null) {
                    itemRatingFlow = itemLocal.ratingFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemRatingFlow);
                itemRatingFlowValue = BindingUtils.safeUnbox(itemRatingFlow != null ? (Boolean) itemRatingFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (itemLocal != null) {
                    itemRakeFlow = itemLocal.rakeFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemRakeFlow);
                itemRakeFlowValue = BindingUtils.safeUnbox(itemRakeFlow != null ? (Boolean) itemRakeFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemLocal != null) {
                    itemHandsFlow = itemLocal.handsFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemHandsFlow);
                itemHandsFlowValue = BindingUtils.safeUnbox(itemHandsFlow != null ? (Boolean) itemHandsFlow.getValue() : null);
            }
        }
        // Only a full invalidation attaches the listeners. They are final fields and read item
        // when tapped, so a new item needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryButton.setOnClickListener(this.reloadListener);
            this.secondaryButton.setOnClickListener(this.refreshListener);
            this.icon.setOnClickListener(this.closeListener);
            this.notifySwitch.setOnClickListener(this.toggleListener);
            this.radioFirst.setOnClickListener(this.ratingListener);
            this.radioSecond.setOnClickListener(this.rakeListener);
            this.radioThird.setOnClickListener(this.handsListener);
        }
        // Uses the same mask as the read above, so each view receives a value read in this pass
        // and never the false default of an unread flow.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensions.setBackgroundByToggle(this.notifySwitch, itemEnabledFlowValue);
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, itemEnabledFlowValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensions.setBackgroundByToggle(this.radioFirst, itemRatingFlowValue);
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, itemRatingFlowValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensions.setBackgroundByToggle(this.radioSecond, itemRakeFlowValue);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, itemRakeFlowValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewExtensions.setBackgroundByToggle(this.radioThird, itemHandsFlowValue);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, itemHandsFlowValue);
        }
    }

    /**
     * Replaces any pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * the next pass redoes every step.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    static {
        // One view id paired with 8, the last of the nine slots mapBindings is asked to fill.
        viewIds.put(2131363975, 8);
    }
}
