/*
 * Binds a switch, two buttons and an icon to a MemberFilterDialogViewModel. The public constructor
 * maps the root into a six-slot bindings array, and the private one casts its entries into the
 * base class fields, creates four click listeners and calls invalidateAll. executeBindings
 * subscribes to a Boolean state flow on the view model and pushes its value into the switch; a
 * full invalidation also attaches the listeners. Clicks come back through onItemClick, which
 * navigates back, replaces the filter in the view model's filter flow, or saves that filter
 * through the repository.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.BindingUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import binding.ClickListener;
import app.clubs.memberfilter.MemberFilterDialogViewModel;
import app.poker.ui.ViewExtensions;
import app.repo.FilterRepository;
import app.repo.ManagerListFilter2;
import app.viewmodel.CommonViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchRowBinding extends SettingsToggleBinding implements ClickListener.ClickHandler {

    /**
     * Only toolbarTitle is mapped, to 5; the public constructor passes this table to mapBindings.
     */
    public static final SparseIntArray clickIds;

    static {
        clickIds = new SparseIntArray();
        clickIds.put(R.id.toolbarTitle, 5);
    }

    /**
     * Starts as -1, so every bit is set before the constructor's invalidateAll; after that, bit 1
     * means the state flow changed, bit 2 a new view model, and bit 4 a full invalidation.
     */
    public long pendingFlags = -1L;

    public SwitchRowBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, null, clickIds)
        );
    }

    private SwitchRowBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The indexes follow mapBindings: 0 is the root ConstraintLayout, 1 the icon, 2 the
        // switch, 3 the secondary button and 4 the primary button.
        super(
                bindingComponent,
                root,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (SwitchMaterial) bindings[2]
        );
        ((AppCompatButton)this.primaryButton).setTag(null);
        ((AppCompatButton)this.secondaryButton).setTag(null);
        ((AppCompatImageView)this.iconView).setTag(null);
        ((SwitchMaterial)this.toggleSwitch).setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        // Each ClickListener's number is a case label in onItemClick, so the wiring in
        // executeBindings decides which view triggers which action.
        this.firstListener = new ClickListener(this, 1);
        this.fourthListener = new ClickListener(this, 4);
        this.thirdListener = new ClickListener(this, 3);
        this.secondListener = new ClickListener(this, 2);
        // Runs last and sets bit 4, so the first executeBindings attaches the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            case 0:
                return onChangeFilterState((StateFlow)obj, rowId);
            default:
                return false;
        }
    }

    private boolean onChangeFilterState(final StateFlow flow, final int rowId) {
        // Only rowId 0 counts as a change; any other id is ignored and reported as not handled.
        if (rowId != 0)
            return false;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(
            final MemberFilterDialogViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        final MemberFilterDialogViewModel item = this.viewModel;

        boolean isEnabled = false;

        long flows = dirtyFlags & 7L;
        if (flows != 0L) {

            StateFlow isLeagueManagerOnlineFilterEnabled = null;
            if (item != null)
                isLeagueManagerOnlineFilterEnabled = item.isManagerFilterDisabled;
            // Registers the current flow as local field 0, so its later changes reach
            // onFieldChange with localRowId 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLeagueManagerOnlineFilterEnabled);
            Boolean _toggleState = null;
            if (isLeagueManagerOnlineFilterEnabled != null)
                _toggleState = (Boolean) isLeagueManagerOnlineFilterEnabled.getValue();

            // Converts the possibly null Boolean read from the flow into the primitive the switch
            // needs.
            isEnabled = BindingUtils.safeUnbox(_toggleState);
        }

        // Listeners are attached only on a full invalidation, since the final listener fields do
        // not change after construction.
        if ((dirtyFlags & 4L) != 0L) {
            ((AppCompatButton)this.primaryButton).setOnClickListener(this.fourthListener);
            ((AppCompatButton)this.secondaryButton).setOnClickListener(this.thirdListener);
            ((AppCompatImageView)this.iconView).setOnClickListener(this.firstListener);
            ((SwitchMaterial)this.toggleSwitch).setOnClickListener(this.secondListener);
        }

        if (flows != 0L) {

            // Background and checked state use the same value, so they cannot disagree after a
            // rebind.
            ViewExtensions.setBackgroundByToggle(this.toggleSwitch, isEnabled);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isEnabled);
        }
    }

    @Override
    public void onItemClick(final int arg) {
        switch (arg) {
            // Icon click: navigates back without changing the filter.
            case 1: {
                final CommonViewModel item_2 = this.viewModel;

                if (item_2 != null)
                    item_2.navigateBack();

                break;
            }
            // Switch click: stores a new ManagerListFilter2 in the flow; with member true and a
            // current value of (true, false) the result is (true, true), and with member false it
            // is (false, false). The flow must hold a non-null filter here.
            case 2: {
                final MemberFilterDialogViewModel item_1 = this.viewModel;

                if (item_1 != null) {
                    final MutableStateFlow flow = item_1.filterFlow;
                    final ManagerListFilter2 filter;
                    if (item_1.member) {
                        // Toggle the league-manager-online flag (the one the switch shows), keep the manager flag
                        final ManagerListFilter2 value = (ManagerListFilter2) flow.getValue();
                        filter = new ManagerListFilter2(value.isManagerOnlineFilterEnabled, !value.isLeagueManagerOnlineFilterEnabled);
                    } else {
                        // Toggle the manager-online flag (the one the switch shows), keep the league flag
                        final ManagerListFilter2 value = (ManagerListFilter2) flow.getValue();
                        filter = new ManagerListFilter2(!value.isManagerOnlineFilterEnabled, value.isLeagueManagerOnlineFilterEnabled);
                    }
                    flow.setValue(filter);
                }

                break;
            }
            // Secondary button click: same as the icon, navigates back without saving.
            case 3: {
                final CommonViewModel item = this.viewModel;

                if (item != null)
                    item.navigateBack();

                break;
            }
            // Primary button click: the repository save runs first, then navigateBack.
            case 4: {
                final MemberFilterDialogViewModel item = this.viewModel;

                if (item != null) {
                    final boolean isLeagueManager = item.member;
                    final MutableStateFlow filterFlow = item.filterFlow;
                    final FilterRepository filterRepository = item.filterRepository;
                    // League managers persist with setLeagueManagersFilter and others with setManagersFilter. In both
                    // branches the current flow value is passed.
                    if (isLeagueManager) {
                        filterRepository.setLeagueManagersFilter((ManagerListFilter2) filterFlow.getValue());
                    } else {
                        filterRepository.setManagersFilter((ManagerListFilter2) filterFlow.getValue());
                    }
                    item.navigateBack();
                }

                break;
            }
        }
    }

    /**
     * Final fields declared after the constructor; each is assigned there once, before
     * invalidateAll runs.
     */
    public final ClickListener firstListener;
    public final ClickListener fourthListener;
    public final ClickListener thirdListener;
    public final ClickListener secondListener;
}
