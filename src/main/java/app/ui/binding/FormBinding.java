/*
 * Drives a two-field join-club form from a JoinClubViewModel. It mirrors four LiveData values and
 * one StateFlow into the inputs, error layouts, progress bar and join button, and pushes edits and
 * clicks back into the view model. Each observed source has a slot whose change sets one dirty bit
 * through onFieldChange; setViewModel, onSubmit and invalidateAll set higher bits. executeBindings
 * reads the bits, registers the sources again from the current view model and updates only the
 * affected views. Click and text listeners are attached on full invalidation and route through
 * numeric ids to onItemClick and onTextEntered, which launch view-model coroutines or clear error
 * values.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import binding.ClickListener;
import binding.ValueChangeHandler;
import clubs.joinclub.JoinClubViewModel;
import clubs.joinclub.OnCreateClubClickedCoroutine;
import clubs.joinclub.OnJoinClubClickedCoroutine;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class FormBinding extends BaseLoginBinding implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler
{
    /**
     * Maps a single view id to slot 9; mapBindings fills the other slots from the layout itself.
     */
    public static final SparseIntArray viewIds;
    public final androidx.databinding.InverseBindingListener firstFieldListener;
    public final androidx.databinding.InverseBindingListener secondFieldListener;
    /**
     * Bits: 0x1 isLoading, 0x2 message id, 0x4 toast message, 0x8 error-id StateFlow, 0x10
     * navigation target, 0x20 view model, 0x40 visible, 0x80 full invalidation; 0x100 to 0x800
     * appear only in executeBindings' local copy, where they record the loading branch.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final ValueChangeHandler passwordChangeHandler;
    public final ClickListener createClubClickListener;
    public final ClickListener backClickListener;
    public final ValueChangeHandler emailChangeHandler;
    public final ClickListener joinClubClickListener;
    
    static {
        viewIds = new SparseIntArray();
        FormBinding.viewIds.put(2131363813, 9);
    }
    
    public FormBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Slots: 0 root, 1 logoImage, 2 passwordLayout, 3 emailInput, 4 emailLayout, 5
        // passwordInput, 6 cancelButton, 7 progressBar, 8 the button passed second to the parent,
        // 9 the id-mapped TextView.
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 10, null, FormBinding.viewIds);
        final AppCompatImageView logoImage = (AppCompatImageView)bindings[1];
        final MaterialButton submitButton = (MaterialButton)bindings[8];
        final MaterialButton cancelButton = (MaterialButton)bindings[6];
        final ErrorAwareEditText emailInput = (ErrorAwareEditText)bindings[3];
        final ErrorAwareEditText passwordInput = (ErrorAwareEditText)bindings[5];
        final ErrorAwareTextInputLayout emailLayout = (ErrorAwareTextInputLayout)bindings[4];
        final ErrorAwareTextInputLayout passwordLayout = (ErrorAwareTextInputLayout)bindings[2];
        final TextView textView = (TextView)bindings[9];
        super(dataBindingComponent, view, logoImage, submitButton, cancelButton, emailInput, passwordInput, emailLayout, passwordLayout);
        this.firstFieldListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when emailInput's text changes; the text lands in getToastMessage, the same
                // LiveData that executeBindings writes back into emailInput under mask 0xA4.
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FormBinding.this.emailInput);
                final JoinClubViewModel viewModel = FormBinding.this.viewModel;
                // With no view model or a null LiveData, the edit is dropped without error.
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> to = viewModel.getToastMessage();
                    if (to != null) {
                        to.setValue(text);
                    }
                }
            }
        };
        this.secondFieldListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Password edits go to getNavigationTarget, which executeBindings shows in
                // passwordInput under mask 0xB0.
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FormBinding.this.passwordInput);
                final JoinClubViewModel viewModel = FormBinding.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> to = viewModel.getNavigationTarget();
                    if (to != null) {
                        to.setValue(text);
                    }
                }
            }
        };
        // All bits start set until invalidateAll narrows them to 0x80 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.logoImage.setTag(null);
        this.passwordButton.setTag(null);
        this.cancelButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.progressBar = (ProgressBar)bindings[7];
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // The int given to each handler is the id that onTextEntered or onItemClick switches on: 2
        // email, 3 password, 1 back, 4 join, 5 create. They are built before invalidateAll so the
        // first bind can attach them.
        this.passwordChangeHandler = new ValueChangeHandler(this, 3);
        this.createClubClickListener = new ClickListener(this, 5);
        this.backClickListener = new ClickListener(this, 1);
        this.emailChangeHandler = new ValueChangeHandler(this, 2);
        this.joinClubClickListener = new ClickListener(this, 4);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot number used when a source was registered in executeBindings; only n2 of 0
        // counts as a change, and true is returned only when a dirty bit was recorded.
        switch (n) {
            case 0: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)o;
                return onChangeLabelFlag(n2);
            }
            case 1: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)o;
                return onChangeFieldFlag(n2);
            }
            case 2: {
                final androidx.lifecycle.LiveData owner = (androidx.lifecycle.LiveData)o;
                return onChangeOwnerFlag(n2);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)o;
                return onChangeViewModelFlag(n2);
            }
            case 4: {
                final androidx.lifecycle.LiveData owner = (androidx.lifecycle.LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
    
    @Override
    public void onSubmit() {
        // Sets visible to TRUE and marks 0x40, which together with 0x80 forms the 0xC0 mask that
        // drives logoImage.
        this.visible = Boolean.TRUE;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
    
    @Override
    public void setViewModel(final JoinClubViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every view-model-derived mask, so a new view model registers all five
            // sources again and refreshes every view that depends on them.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }
    
    /**
     * These four helpers map slots 3, 2, 1 and 0 to bits 0x8, 0x4, 0x2 and 0x1; any field id other
     * than 0 is ignored.
     */
    public boolean onChangeViewModelFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }
    
    public boolean onChangeOwnerFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }
    
    public boolean onChangeFieldFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    public boolean onChangeLabelFlag(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void onTextEntered(final int n, final CharSequence charSequence) {
        // Id 2, the email watcher, clears getMessageResId; id 3, the password watcher, clears
        // getErrorResId; other ids do nothing.
        if (n != 2) {
            if (n == 3) {
                final JoinClubViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getErrorResId().setValue(null);
                }
            }
        }
        else {
            final JoinClubViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.getMessageResId().setValue(null);
            }
        }
    }
    
    @Override
    public void onItemClick(final int n) {
        // Ids: 1 navigates back, 4 joins, 5 creates a club; each needs a non-null view model, and
        // joining also needs a non-null toast message value, which is passed to the coroutine.
        if (n != 1) {
            if (n != 4) {
                if (n == 5) {
                    final JoinClubViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Launched in the view model's scope, so the coroutine's lifetime follows
                        // the view model rather than the view.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnCreateClubClickedCoroutine(viewModel).run(continuation));
                    }
                }
            }
            else {
                final JoinClubViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // This is the text entered in emailInput, stored by firstFieldListener.
                    final String s = viewModel2.getToastMessage().getValue();
                    if (s != null) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnJoinClubClickedCoroutine(viewModel2, s).run(continuation));
                    }
                }
            }
        }
        else {
            // Assigning to CommonViewModel shows that navigateBack comes from that supertype.
            final CommonViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.navigateBack();
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final JoinClubViewModel viewModel = this.viewModel;
        final Boolean visible = this.visible;
        boolean loading;
        int visibility;
        Integer messageRes;
        androidx.lifecycle.LiveData toastMessage;
        Integer errorRes;
        String navigationText;
        String toastText;
        // 0xBF is every bit except 0x40: any change to a view-model source, to the view model
        // itself, or a full invalidation.
        if ((dirtyFlags & 0xBFL) != 0x0L) {
            // 0xA5 joins the loading bit with the toast bit, because the join button's state
            // depends on both.
            if ((dirtyFlags & 0xA5L) != 0x0L) {
                androidx.lifecycle.LiveData isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                // Registering slot 0 on each pass moves observation to the current view model's
                // LiveData; a null argument leaves nothing observed in that slot.
                this.updateLiveDataRegistration(0, isLoading);
                // A null LiveData or null value unboxes to false.
                loading = BindingUtils.safeUnbox((isLoading != null) ? ((Boolean)isLoading.getValue()) : null);
                if ((dirtyFlags & 0xA1L) != 0x0L) {
                    dirtyFlags |= loading ? 512L : 256L;
                }
                if ((dirtyFlags & 0xA5L) != 0x0L) {
                    // 0x800 marks loading and 0x400 not loading; only 0x400 lets the text-length
                    // check below run.
                    dirtyFlags |= loading ? 2048L : 1024L;
                }
                // Example: not loading gives 8 (View.GONE), loading gives 0 (View.VISIBLE);
                // progressBar receives it only under 0xA1.
                if ((dirtyFlags & 0xA1L) != 0x0L && !loading) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
            }
            else {
                loading = false;
                visibility = 0;
            }
            if ((dirtyFlags & 0xA2L) != 0x0L) {
                androidx.lifecycle.LiveData messageResIdLive = null;
                if (viewModel != null) {
                    messageResIdLive = viewModel.getMessageResIdLive();
                }
                this.updateLiveDataRegistration(1, messageResIdLive);
                messageRes = (messageResIdLive != null) ? ((Integer)messageResIdLive.getValue()) : null;
            }
            else {
                messageRes = null;
            }
            if ((dirtyFlags & 0xA4L) != 0x0L) {
                toastMessage = (viewModel != null) ? viewModel.getToastMessage() : null;
                this.updateLiveDataRegistration(2, toastMessage);
                toastText = (toastMessage != null) ? ((String)toastMessage.getValue()) : null;
            }
            else {
                toastMessage = null;
                toastText = null;
            }
            if ((dirtyFlags & 0xA8L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow errorResIdState = null;
                if (viewModel != null) {
                    errorResIdState = viewModel.getErrorResIdState();
                }
                // The error id comes from a StateFlow, so it is registered with the Kotlin helper
                // instead of the LiveData one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, errorResIdState);
                errorRes = (errorResIdState != null) ? ((Integer)errorResIdState.getValue()) : null;
            }
            else {
                errorRes = null;
            }
            if ((dirtyFlags & 0xB0L) != 0x0L) {
                androidx.lifecycle.LiveData navigationTarget = null;
                if (viewModel != null) {
                    navigationTarget = viewModel.getNavigationTarget();
                }
                this.updateLiveDataRegistration(4, navigationTarget);
                navigationText = (navigationTarget != null) ? ((String)navigationTarget.getValue()) : null;
            }
            else {
                navigationText = null;
            }
        }
        else {
            // None of these defaults reach a view, because every write below that uses them is
            // guarded by a mask inside 0xBF.
            toastMessage = null;
            errorRes = null;
            messageRes = null;
            navigationText = null;
            toastText = null;
            loading = false;
            visibility = 0;
        }
        final long visibleFlags = dirtyFlags & 0xC0L;
        // A null visible counts as false.
        final boolean isVisible = (visibleFlags != 0L) ? BindingUtils.safeUnbox(visible) : false;
        // the join button is disabled while loading or while no text has been entered
        boolean joinDisabled;
        // Reached only when not loading; the toast LiveData is fetched and registered again so its
        // text length can be read.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            if (viewModel != null) {
                toastMessage = viewModel.getToastMessage();
            }
            this.updateLiveDataRegistration(2, toastMessage);
            if (toastMessage != null) {
                toastText = (String)toastMessage.getValue();
            }
            // Example: a null or empty toastText gives length 0, so joinDisabled is true; "abc"
            // gives false.
            joinDisabled = ((toastText != null) ? toastText.length() : 0) == 0;
        }
        else {
            joinDisabled = false;
        }
        final long loadingFlags = dirtyFlags & 0xA5L;
        if (loadingFlags != 0L) {
            // When loading, 0x400 was not set, so joinDisabled is still false here and is forced
            // to true.
            if (loading) {
                joinDisabled = true;
            }
        }
        else {
            joinDisabled = false;
        }
        if (visibleFlags != 0L) {
            ViewExtensions.setVisibleOrHidden(this.logoImage, isVisible);
        }
        // Listeners are final fields, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.logoImage.setOnClickListener(this.backClickListener);
            // passwordButton starts club creation and cancelButton starts the join, through ids 5
            // and 4.
            this.passwordButton.setOnClickListener(this.createClubClickListener);
            this.cancelButton.setOnClickListener(this.joinClubClickListener);
            // Each watcher reports an edit twice: to the change handler, which clears an error
            // value, and to the inverse listener, which stores the text in the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.emailChangeHandler, null, this.firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.passwordChangeHandler, null, this.secondFieldListener);
        }
        if (loadingFlags != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.cancelButton, joinDisabled);
        }
        if ((dirtyFlags & 0xA4L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back a value that came from the inverse listener does not restart the edit
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, toastText);
        }
        if ((dirtyFlags & 0xB0L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, navigationText);
        }
        if ((dirtyFlags & 0xA8L) != 0x0L) {
            // emailLayout shows the StateFlow error id and passwordLayout the LiveData message id.
            ViewExtensions.setErrorRes(this.emailLayout, errorRes);
        }
        if ((dirtyFlags & 0xA2L) != 0x0L) {
            ViewExtensions.setErrorRes(this.passwordLayout, messageRes);
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, including 0xC0, so this one bit
            // refreshes every view and attaches the listeners.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }
}
