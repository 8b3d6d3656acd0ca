/*
 * Routes six menu buttons to numbered ClickListener handlers that call back into onItemClick.
 * There, each id asks the current PersonalDataViewModel for a dialog navigation, switches on the
 * email-link flag or starts logout, and then turns loading off. executeBindings shows the primary
 * button only when a view model reports its feature as enabled, and attaches the listeners on the
 * full-rebind pass. setViewModel and invalidateAll both mark pending flags under the lock and
 * request a rebind, so the views change on the next binding pass.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import binding.ClickListener;
import app.nav.actions.NavigationActions;
import app.poker.ui.ViewExtensions;
import avatar.PersonalDataViewModel;
import io.brivalia.client.ui.common.LogoutBehaviour;
import androidx.navigation.NavDirections;

/**
 * Binding for a card of six buttons. Bit 1 is the view model and bit 2 is a full rebind.
 */
public final class LayoutPersonalDataMenuBindingImpl extends ButtonBarBinding4 implements ClickListener.ClickHandler {
    /**
     * Apart from the constructor's -1, pendingFlags is only read or changed inside
     * synchronized(this) blocks.
     */
    public long pendingFlags;
    public final AppCompatButton primaryButton;
    /**
     * Each listener carries its id; the field names follow those ids, not the buttons they end up
     * on.
     */
    public final ClickListener option3ClickHandler;
    public final ClickListener option4ClickHandler;
    public final ClickListener option1ClickHandler;
    public final ClickListener option2ClickHandler;
    public final ClickListener option5ClickHandler;
    public final ClickListener option6ClickHandler;

    @Override
    public final boolean onFieldChange(int field, Object binding, int index) {
        return false;
    }

    public LayoutPersonalDataMenuBindingImpl(DataBindingComponent parent, View root) {
        // Seven views are mapped: 0 is the card, 1 is the primary button, and 2 to 6 are the five
        // buttons the parent holds.
        this(parent, root, BindingUtils.mapBindings(parent, root, 7, null, null));
    }

    private LayoutPersonalDataMenuBindingImpl(DataBindingComponent parent, View root, Object[] bindings) {
        // The parent receives mapped views 4, 5, 6, 3 and 2 in that order; the primary button at
        // index 1 is kept in this class instead.
        super(parent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6], (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[2]);
        // Starting at -1 marks everything dirty until invalidateAll resets the flags to the
        // full-rebind bit.
        this.pendingFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.primaryButton = (AppCompatButton) bindings[1];
        this.primaryButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        setRootTag(root);
        // Handler ids are what onItemClick switches on. The id-to-button pairing is set in
        // executeBindings, not here.
        this.option3ClickHandler = new ClickListener(this, 3);
        this.option4ClickHandler = new ClickListener(this, 4);
        this.option1ClickHandler = new ClickListener(this, 1);
        this.option2ClickHandler = new ClickListener(this, 2);
        this.option5ClickHandler = new ClickListener(this, 5);
        this.option6ClickHandler = new ClickListener(this, 6);
        // Because 2 & 3 is nonzero, the first pass also sets the primary button's visibility, not
        // only the listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PersonalDataViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // OR keeps a pending full rebind: after invalidateAll (2), setting the model gives 3,
            // and executeBindings then runs both branches.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId) {
        NavDirections action;

        Boolean b;

        // Every action ends with setLoading(false). With no view model bound, a click does
        // nothing.
        switch (viewId) {
            case 1:
                PersonalDataViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // actionFor turns a fixed id into the NavDirections handed to the view model
                    // as a dialog request; cases 1, 2, 3 and 5 differ only in that id.
                    action = NavigationActions.Companion.actionFor(2131361908);
                    viewModel4.setDialogRequest(action);
                    viewModel4.setLoading(false);
                }
                return;
            case 2:
                PersonalDataViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    action = NavigationActions.Companion.actionFor(2131361943);
                    viewModel5.setDialogRequest(action);
                    viewModel5.setLoading(false);
                }
                return;
            case 3:
                PersonalDataViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    action = NavigationActions.Companion.actionFor(2131361930);
                    viewModel6.setDialogRequest(action);
                    viewModel6.setLoading(false);
                }
                return;
            case 4:
                PersonalDataViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    // Id 4 switches on linkEmailEnabled instead of navigating.
                    b = Boolean.TRUE;
                    // Each click sets TRUE again, even when the value is already TRUE.
                    viewModel9.getLinkEmailEnabled().setValue(b);
                    viewModel9.setLoading(false);
                }
                return;
            case 5:
                PersonalDataViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    action = NavigationActions.Companion.actionFor(2131361907);
                    viewModel7.setDialogRequest(action);
                    viewModel7.setLoading(false);
                }
                return;
            case 6:
                PersonalDataViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    LogoutBehaviour logoutBehaviour = viewModel10.getLogoutHandler();
                    // Logout runs as a coroutine on the handler's navigator, so the click returns
                    // before the logout finishes.
                    logoutBehaviour.onLogoutClicked();
                    viewModel10.setLoading(false);
                }
                return;
            // Ids other than 1 to 6 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        PersonalDataViewModel personalDataViewModel;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and requests another pass, instead of being wiped out.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        personalDataViewModel = this.viewModel;

        // Mask 3 accepts either flag. Flags of 1 from setViewModel alone reach this block but not
        // the listener block below, since 1 & 2 is 0.
        if ((flags & 3L) != 0L) {
            // A missing view model hides the primary button.
            boolean enabled = (personalDataViewModel != null) && personalDataViewModel.getFeatureEnabled();
            // getFeatureEnabled is read once per pass, so a later change to it only shows after
            // something sets a flag again.
            ViewExtensions.setVisibleIf(this.primaryButton, enabled);
        }

        // Listeners are attached only on a full rebind. The pairing is primary to 1, first to 4,
        // second to 5, third to 6, fourth to 3 and fifth to 2.
        if ((flags & 2L) != 0) {
            this.primaryButton.setOnClickListener(this.option1ClickHandler);
            this.firstButton.setOnClickListener(this.option4ClickHandler);
            this.secondButton.setOnClickListener(this.option5ClickHandler);
            this.thirdButton.setOnClickListener(this.option6ClickHandler);
            this.fourthButton.setOnClickListener(this.option3ClickHandler);
            this.fifthButton.setOnClickListener(this.option2ClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the constructor's -1.
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR, so bit 1 is dropped; the full-rebind pass still covers
            // visibility through mask 3.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
