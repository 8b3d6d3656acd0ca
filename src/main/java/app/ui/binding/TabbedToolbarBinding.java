/*
 * Binds a toolbar, back and next buttons, a spacer, tabs and a pager to a
 * TournamentLobbyHostViewModel. Five StateFlows from the view model are registered as local fields
 * 0 to 4 and report changes through onFieldChange as bits 1, 2, 4, 8 and 0x10; setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings reads only the flows whose own bit, 0x20 or
 * 0x40 is set, re-registers each flow it reads, and then updates the matching views. Clicks on the
 * two buttons come back through onItemClick, which acts on whatever view model is current at the
 * moment of the click.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.BindingUtils;
import app.nav.actions.NavigationActions;
import androidx.lifecycle.ViewModelKt;
import errors.CoroutineHandlersKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.poker.ui.ViewExtensions;
import app.tournament.lobby.OnTournamentActionClickedKt;
import app.tournament.lobby.TournamentLobbyHostViewModel;
import binding.ClickListener;

public final class TabbedToolbarBinding extends TabbedPagerBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * mCallback2 is attached to nextButton and mCallback1 to backButton in executeBindings, only
     * when bit 0x40 is set.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    static {
        // Views found through this map land at binding index 5 (the tabs) and 6 (the pager); the
        // other views are found by their tags.
        TabbedToolbarBinding.sViewsWithIds.put(2131363751, 5);
        TabbedToolbarBinding.sViewsWithIds.put(2131363285, 6);
    }

    public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = BindingUtils.mapBindings(bindingComponent, root, 7, null, TabbedToolbarBinding.sViewsWithIds);
        // Index 0 is the root layout, 1 the toolbar, 2 the back button, 3 the spacer, 4 the next
        // button, 5 the tabs and 6 the pager; the casts depend on this order.
        super(bindingComponent, root, ((Button) bindings[2]), ((Space) bindings[3]), ((Button) bindings[4]), ((ViewPager2) bindings[6]), ((TabLayout) bindings[5]), ((MaterialToolbar) bindings[1]));
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.spacer.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Click source ids 2 and 1 are the values onItemClick switches on; changing them
        // breaks the routing.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // invalidateAll runs after both callbacks exist, because the first rebind attaches them.
        this.invalidateAll();
    }

    /**
     * The handler numbers do not match the local ids: field 1 serves local id 0 (bit 1), field 3
     * local id 1 (bit 2), field 2 local id 2 (bit 4) and field 4 local id 3 (bit 8).
     */
    public final boolean onChangeField1(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeField2(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeField3(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeField4(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty, and a true result reports that a bit was
        // set; case 4 is the address flow and sets bit 0x10.
        switch(localFieldId) {
            case 0: {
                return this.onChangeField1(fieldId);
            }
            case 1: {
                return this.onChangeField3(fieldId);
            }
            case 2: {
                return this.onChangeField2(fieldId);
            }
            case 3: {
                return this.onChangeField4(fieldId);
            }
            case 4: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final void setViewModel(TournamentLobbyHostViewModel viewModel) {
        // onItemClick reads mViewModel at click time, so the listeners need no reattaching; bit
        // 0x20 is in every read mask but not in the listener mask.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Source 1 is the back button and source 2 the next button; any other id does nothing, and
        // so does either click while no view model is set.
        if(sourceId != 1) {
            if(sourceId == 2) {
                TournamentLobbyHostViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    // The action carries the tournament address read at click time and is set on
                    // the view model's dialog requests.
                    NavigationActions.TablesHostAction action = new NavigationActions.TablesHostAction(viewModel.getTournamentAddress());
                    viewModel.getDialogRequests().setValue(action);
                }
            }

            return;
        }

        TournamentLobbyHostViewModel viewModel = this.mViewModel;
        if(viewModel != null) {
            // The suspend call runs in the view model's scope, so it is cancelled together with
            // the view model, and its failures go to a handler built from the view model's error
            // handler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineHandlersKt.asCoroutineHandler(viewModel.getErrorHandler()), CoroutineStart.DEFAULT, (scope, continuation) -> OnTournamentActionClickedKt.onTournamentActionClicked(viewModel, continuation));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean embedded;
        boolean showToolbar;
        boolean suspended;
        boolean tournamentExists;
        boolean canNavigate;
        int backgroundTint;
        String address;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TournamentLobbyHostViewModel viewModel = this.mViewModel;
        // Mask 127 covers bits 1 through 0x40; when none is set, every value keeps its default,
        // and since each view update below needs one of these bits, nothing is written.
        if((dirtyFlags & 127) != 0) {
            // Mask 97 is 1|0x20|0x40, so the suspended flow is re-read when it changes, when the
            // view model changes or after a full invalidation. The other masks follow the same
            // pattern with their own bit: 98 for bit 2, 100 for 4, 0x68 for 8 and 0x70 for 0x10.
            // Mask 0x60 has no flow bit because isEmbedded is a plain value.
            if((dirtyFlags & 97) != 0) {
                kotlinx.coroutines.flow.StateFlow suspendedState;
                if(viewModel != null) {
                    suspendedState = viewModel.isSuspendedState();
                }
                else {
                    suspendedState = null;
                }

                // Re-registering under the same local id swaps the observed flow when the view
                // model changes; a null view model registers null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, suspendedState);
                suspended = BindingUtils.safeUnbox((suspendedState == null ? null : ((Boolean) suspendedState.getValue())));
            }
            else {
                suspended = false;
            }

            if((dirtyFlags & 0x60) != 0) {
                if(viewModel != null) {
                    embedded = viewModel.isEmbedded();
                }
                else {
                    embedded = false;
                }

                // The toolbar and the spacer never show together: being embedded shows the spacer
                // and hides the toolbar.
                showToolbar = !embedded;
            }
            else {
                embedded = false;
                showToolbar = false;
            }

            if((dirtyFlags & 98) != 0) {
                kotlinx.coroutines.flow.StateFlow existingTournament;
                if(viewModel != null) {
                    existingTournament = viewModel.getExistingTournamentFlow();
                }
                else {
                    existingTournament = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, existingTournament);
                tournamentExists = BindingUtils.safeUnbox((existingTournament == null ? null : ((Boolean) existingTournament.getValue())));
            }
            else {
                tournamentExists = false;
            }

            if((dirtyFlags & 100) != 0) {
                kotlinx.coroutines.flow.StateFlow canNavigateState;
                if(viewModel != null) {
                    canNavigateState = viewModel.getCanNavigateState();
                }
                else {
                    canNavigateState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, canNavigateState);
                canNavigate = BindingUtils.safeUnbox((canNavigateState == null ? null : ((Boolean) canNavigateState.getValue())));
            }
            else {
                canNavigate = false;
            }

            if((dirtyFlags & 0x68) != 0) {
                kotlinx.coroutines.flow.StateFlow areaState;
                if(viewModel != null) {
                    areaState = viewModel.getTournamentAreaState();
                }
                else {
                    areaState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, areaState);
                boolean areaActive = BindingUtils.safeUnbox((areaState == null ? null : ((Boolean) areaState.getValue())));
                if((dirtyFlags & 0x68) != 0) {
                    dirtyFlags |= (areaActive ? 0x100 : 0x80);
                }

                // backButton serves only as the context for resolving the colour, and areaActive
                // picks one of two colour resources.
                backgroundTint = BindingUtils.getColorFromResource(areaActive ? this.backButton : this.backButton, (areaActive ? 2131034199 : 2131034196));
            }
            else {
                backgroundTint = 0;
            }

            if((dirtyFlags & 0x70) != 0) {
                kotlinx.coroutines.flow.StateFlow addressState;
                if(viewModel != null) {
                    addressState = viewModel.getTournamentAddressState();
                }
                else {
                    addressState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, addressState);
                address = (addressState == null ? null : ((String) addressState.getValue()));
            }
            else {
                address = null;
            }
        }
        else {
            suspended = false;
            embedded = false;
            tournamentExists = false;
            backgroundTint = 0;
            address = null;
            showToolbar = false;
            canNavigate = false;
        }

        if((dirtyFlags & 97) != 0) {
            ViewExtensions.setVisibleIf(this.backButton, suspended);
        }

        // setBackgroundTintList needs API 21, so older platforms keep the default tint.
        if((dirtyFlags & 0x68) != 0 && BindingUtils.getBuildSdkInt() >= 21) {
            this.backButton.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }

        // Because the constructor calls invalidateAll, both listeners are in place after the first
        // rebind.
        if((dirtyFlags & 0x40) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.nextButton.setOnClickListener(this.mCallback2);
        }

        if((dirtyFlags & 0x70) != 0) {
            // For example, when the address flow emits, onFieldChange case 4 sets 0x10, and the
            // next rebind re-reads only the address flow and rewrites this text.
            TextViewBindingAdapter.setText(this.backButton, address);
        }

        if((dirtyFlags & 100) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.backButton, canNavigate);
        }

        if((dirtyFlags & 0x60) != 0) {
            ViewExtensions.setVisibleIf(this.spacer, embedded);
            ViewExtensions.setVisibleIf(this.toolbar, showToolbar);
        }

        if((dirtyFlags & 98) != 0) {
            ViewExtensions.setVisibleIf(this.nextButton, tournamentExists);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is in every read mask and in the listener mask, so a full refresh re-reads
            // all flows and reattaches both listeners.
            this.mDirtyFlags = 64;
        }

        this.requestRebind();
    }
}
