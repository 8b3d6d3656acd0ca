/*
 * Binds an EmailConfigurationViewModel, held in form, to an email-entry form: input field and its
 * layout, submit button, icon, hint, progress bar and container. setFormState stores the model and
 * sets bit 32. executeBindings registers the model's loading LiveData and four StateFlows at local
 * slots 0 to 4, and their changes come back through onFieldChange as bits 1, 2, 4, 8 and 16. Each
 * pass takes and clears the bits under the lock and updates only the views whose sources changed.
 * Typed text is written back into emailInput, text changes clear the error, and clicks reach
 * onItemClick by callback id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

import avatar.ChangeEmailJob;
import avatar.EmailConfigurationViewModel;
import errors.CoroutineHandlersKt;
import kotlinx.coroutines.BuildersKt;
import binding.ClickListener;
import binding.ValueChangeHandler;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;

public final class LoginFormBinding3 extends InputFieldBinding implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Writes the edited text back into the view model's email input.
    public final InverseBindingListener inputFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Does nothing when no form is set or its email flow is null.
            InputFieldBinding binding = LoginFormBinding3.this;
            String text = TextViewBindingAdapter.getTextString(binding.inputField);
            EmailConfigurationViewModel viewModel = binding.form;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow emailInput = viewModel.getEmailInput();
                if (emailInput != null) {
                    emailInput.setValue(text);
                }
            }
        }
    };
    public final TextView hintView;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 64. Bits: 1
     * loading, 2 error message, 4 registered email, 8 button-enabled state, 16 email input, 32
     * form, 64 full rebind.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public final ValueChangeHandler changeCallback;
    public final ClickListener okClickListener;
    public final ClickListener cancelClickListener;

    static {
        // One view id mapped to slot 8 of the nine-slot array; slots 0 to 7 are the views handed
        // to the base constructor and the fields below.
        viewIdMap.put(2131363813, 8);
    }

    public LoginFormBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Views are mapped once and handed on to the base constructor.
    private LoginFormBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (LinearLayout) bindings[2],
                (AppCompatImageView) bindings[1],
                (MaterialButton) bindings[6],
                (ErrorAwareEditText) bindings[5],
                (ErrorAwareTextInputLayout) bindings[4]
                );
        container.setTag(null);
        iconView.setTag(null);
        submitButton.setTag(null);
        inputField.setTag(null);
        inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        hintView = (TextView) bindings[3];
        hintView.setTag(null);
        progressBar = (ProgressBar) bindings[7];
        progressBar.setTag(null);
        setRootTag(root);
        // The numbers are callback ids that come back as the index in onClick and onTextEntered; 1
        // and 3 are clicks, 2 is text change.
        changeCallback = new ValueChangeHandler(this, 2);
        okClickListener = new ClickListener(this, 1);
        cancelClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000000;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object entry, int id) {
        // The index is the local slot used in executeBindings' registrations: 0 loading LiveData,
        // 1 error-message flow, 2 registered-email flow, 3 button-enabled flow, 4 email input
        // flow. Only field id 0 marks a slot dirty; any other id returns false and leaves the
        // flags alone.
        switch (index) {
            case 0:
                return onChangeIsLoading(id);
            case 1:
                return onChangeViewModelErrorMessage(id);
            case 2:
                return onChangeViewModelSubmit(id);
            case 3:
                return onChangeViewModelError(id);
            case 4:
                if (id == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setFormState(EmailConfigurationViewModel emailViewModel) {
        this.form = emailViewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemClick(int index) {
        // Callback id 1 is attached to iconView in executeBindings, so tapping the icon asks the
        // form to navigate back.
        if (index == 1) {
            CommonViewModel viewModel = this.form;
            if (viewModel != null) {
                viewModel.navigateBack();
            }
            return;
        }
        // Callback id 3 is attached to submitButton. The email is read only after validateEmail
        // returns true, and that string is captured by ChangeEmailJob, so later edits do not
        // change a job already launched.
        if (index == 3) {
            EmailConfigurationViewModel viewModel2 = this.form;
            if (viewModel2 != null &&
                    viewModel2.validateEmail()) {
                String emailValue = viewModel2.getEmailInput().getValue();
                // Runs in the view model's scope, its error handler catching what the job throws.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), CoroutineHandlersKt.asCoroutineHandler(viewModel2.getErrorHandler()), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ChangeEmailJob(viewModel2, emailValue).run(continuation));
            }
        }
    }

    @Override
    public final void onTextEntered(int index, CharSequence text) {
        // Every text change clears the error-message state, whatever callback id or text arrives;
        // nothing happens before a form is set.
        EmailConfigurationViewModel viewModel = this.form;
        if (viewModel != null) {
            viewModel.getErrorMessageState().setValue(null);
        }
    }

    /**
     * Each of these helpers accepts only field id 0, ORs its bit into dirtyFlags under the lock
     * and returns true so that a rebind is scheduled.
     */
    public final boolean onChangeViewModelErrorMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelError(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubmit(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailConfigurationViewModel emailConfigurationViewModel = this.form;
        boolean isChangeEmail;
        boolean isLoading2;
        Integer errorMessage;
        String currentEmail;
        boolean submitButton2;
        String emailValue;
        // 127 covers all seven bits; each block below tests its own source bit plus 32 and 64, for
        // example 97 = 1 + 32 + 64 for loading.
        if ((flags & 127) != 0) {
            // isChangeEmail is read directly, not observed, so only a new form or a full rebind
            // refreshes it; a null form gives false.
            isChangeEmail = (flags & 96) != 0 && emailConfigurationViewModel != null && emailConfigurationViewModel.isChangeEmail();
            if ((flags & 97) != 0) {
                LiveData isLoading;
                if (emailConfigurationViewModel != null) {
                    isLoading = emailConfigurationViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Re-registering slot 0 on each pass points the observer at the current form's
                // LiveData; with a null form the registration is cleared and loading unboxes to
                // false.
                updateLiveDataRegistration(0, isLoading);
                isLoading2 = safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                isLoading2 = false;
            }
            if ((flags & 98) != 0) {
                kotlinx.coroutines.flow.StateFlow errorMessageFlow;
                if (emailConfigurationViewModel != null) {
                    errorMessageFlow = emailConfigurationViewModel.getErrorMessage();
                } else {
                    errorMessageFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, errorMessageFlow);
                if (errorMessageFlow != null) {
                    errorMessage = (Integer) errorMessageFlow.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((flags & 100) != 0) {
                kotlinx.coroutines.flow.StateFlow registeredEmail;
                if (emailConfigurationViewModel != null) {
                    registeredEmail = emailConfigurationViewModel.getRegisteredEmail();
                } else {
                    registeredEmail = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, registeredEmail);
                if (registeredEmail != null) {
                    currentEmail = (String) registeredEmail.getValue();
                } else {
                    currentEmail = null;
                }
            } else {
                currentEmail = null;
            }
            if ((flags & 104) != 0) {
                kotlinx.coroutines.flow.StateFlow buttonEnabled;
                if (emailConfigurationViewModel != null) {
                    buttonEnabled = emailConfigurationViewModel.getLinkEmailButtonEnabled();
                } else {
                    buttonEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, buttonEnabled);
                // Inverted: a null or false enabled value gives true here, and that value is
                // passed as the disabled argument for submitButton.
                submitButton2 = !safeUnbox(buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
            } else {
                submitButton2 = false;
            }
            if ((flags & 112) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow emailInput;
                if (emailConfigurationViewModel != null) {
                    emailInput = emailConfigurationViewModel.getEmailInput();
                } else {
                    emailInput = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, emailInput);
                if (emailInput != null) {
                    emailValue = (String) emailInput.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
        } else {
            emailValue = null;
            currentEmail = null;
            errorMessage = null;
            submitButton2 = false;
            isLoading2 = false;
            isChangeEmail = false;
        }
        if ((flags & 96) != 0) {
            ViewExtensions.setVisibleIf(this.container, isChangeEmail);
        }
        // Only bit 64 attaches the click listeners and the text watcher, so they are set on the
        // first pass after invalidateAll and not on each data change.
        if ((64 & flags) != 0) {
            iconView.setOnClickListener(this.okClickListener);
            submitButton.setOnClickListener(this.cancelClickListener);
            // The watcher reports each edit to changeCallback, which calls onTextEntered, and to
            // inputFieldAttrChanged, which writes the text into emailInput.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.changeCallback, null, this.inputFieldAttrChanged);
        }
        if ((flags & 104) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.submitButton, submitButton2);
        }
        if ((112 & flags) != 0) {
            // The write-back sets bit 16 and brings the same text back here;
            // TextViewBindingAdapter.setText leaves unchanged text alone, so the cycle stops.
            TextViewBindingAdapter.setText(this.inputField, emailValue);
        }
        if ((flags & 98) != 0) {
            ViewExtensions.setErrorRes(this.inputLayout, errorMessage);
        }
        if ((97 & flags) != 0) {
            // Both calls use the same loading value, so disabling the input layout and showing the
            // progress bar always change together on bit 1.
            ViewExtensions.setDisabledWithAlpha(this.inputLayout, isLoading2);
            ViewExtensions.setVisibleIf(this.progressBar, isLoading2);
        }
        if ((flags & 100) != 0) {
            TextViewBindingAdapter.setText(this.hintView, currentEmail);
        }
    }
}
