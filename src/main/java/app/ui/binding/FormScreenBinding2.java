/*
 * Binds a sign-up form to a SignUpViewModel: two-way email and password text, errors on both input
 * layouts, a loading spinner, and a submit button that is disabled while loading or while the
 * auth-error or field-error flow is true. Changes from observed flows and LiveData arrive in
 * onFieldChange, which sets bit 1<<n for local field n; setViewModel sets bit 512 and
 * invalidateAll sets bit 1024. executeBindings swaps the bits out under the lock, re-registers and
 * reads only the sources whose masks match, and then writes the views. Typing and taps return
 * through handler objects that call onTextEntered and onItemClick with fixed ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;

import com.google.android.material.button.MaterialButton;

import app.auth4.CommonAuthViewModel;
import app.auth4.SignUpAction;
import app.auth4.SignUpViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ClickListener;
import binding.ValueChangeHandler;
import app.nav.actions.NavigationActions;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import io.brivalia.client.R;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both handler interfaces so the six handler objects made in the constructor can call
 * back here with their ids.
 */
public final class FormScreenBinding2 extends FormBinding5 implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler {
    public static final BindingUtils.IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;
    public final FrameLayout firstButtonFrame;
    /**
     * Id 3 handler. As the email field's on-text-changed callback, it makes typing clear the email
     * error.
     */
    public final ValueChangeHandler firstFocusListener;
    public final ClickListener firstClickListener;
    /**
     * Two-way listener that copies the email field's text into the view model's email flow.
     */
    public final InverseBindingListener firstInputListener;
    /**
     * Bits 1 to 256 stand for local fields 0 to 8, bit 512 for the view model and bit 1024 for a
     * full pass. Bits 2048 to 16384 are set only on the local copy inside executeBindings, to
     * record branch choices. The initial -1 is replaced by 1024 in the constructor.
     */
    public long dirtyFlags = -1;
    public final FrameLayout secondButtonFrame;
    /**
     * Id 4 counterpart for the password field.
     */
    public final ValueChangeHandler secondFocusListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    public final ClickListener fourthClickListener;
    public final InverseBindingListener secondInputListener;
    /**
     * Included layout from slot 9; it receives only networkEnabled and its own pending bindings.
     */
    public final ToggleBinding networkErrorBinding;
    public final ProgressBar progressBar;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        // Field n sets bit 1<<n; for example, field 5 gives 32. Only change kind 0 is accepted;
        // any other kind, or an unknown field, returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return markEmailDirty(index);
            case 1:
                return markInputDirty(index);
            case 2:
                return markCodeDirty(index);
            case 3:
                return markMessageDirty(index);
            case 4:
                return markAmountDirty(index);
            case 5:
                return markErrorDirty(index);
            case 6:
                return markEnabledDirty(index);
            case 7:
                return markLoadingDirty(index);
            case 8:
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every source mask, so a new model re-registers and re-reads every
            // flow, but the one-time listener wiring under bit 1024 is not redone.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Local field 7 maps to bit 128.
     */
    public boolean markLoadingDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Field 4, the field-error flow, maps to bit 16, which is part of mask 1872 and recomputes the
     * submit button state.
     */
    public boolean markAmountDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Field 0, the email error flow, maps to bit 1 and re-applies emailLayout's error through mask
     * 1537.
     */
    public boolean markEmailDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Field 2, the network slot, maps to bit 4 and mask 1540.
     */
    public boolean markCodeDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Field 5, the password text flow, maps to bit 32 and mask 1568.
     */
    public boolean markErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Field 1, the password error flow, maps to bit 2 and mask 1538.
     */
    public boolean markInputDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Field 6, the loading LiveData, maps to bit 64, which feeds both the submit chain (mask 1872)
     * and the loading views (mask 1600).
     */
    public boolean markEnabledDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Field 3, the email text flow, maps to bit 8 and mask 1544.
     */
    public boolean markMessageDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    @Override
    public void onTextEntered(int actionId, CharSequence view) {
        // Action ids 3 and 4 come from the two ValueChangeHandlers built in the constructor: 3
        // clears the email error, 4 the password error; other ids are ignored.
        if (actionId != 3) {
            if (actionId == 4) {
                CommonAuthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getPasswordError().setValue(null);
                    return;
                }
                return;
            }
            return;
        }
        CommonAuthViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.getEmailError().setValue(null);
        }
    }

    @Override
    public void onItemClick(int index) {
        // Click ids match the ClickListeners built in the constructor: 1 back, 2 global navigation,
        // 5 submit, 6 sets loading to true.
        if (index != 1) {
            if (index != 2) {
                if (index == 5) {
                    SignUpViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // The binding only hands a SignUpAction built on the same model to
                        // whenFieldsValid; whether and when it runs is up to the view model.
                        viewModel.whenFieldsValid(new SignUpAction(viewModel));
                        return;
                    }
                    return;
                }
                if (index == 6) {
                    SignUpViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        Boolean bool = Boolean.TRUE;
                        MutableStateFlow loadingState = viewModel.getLoadingState();
                        loadingState.setValue(bool);
                    }
                }
                return;
            }
            CommonViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // The numeric id is turned into NavDirections and passed to the view model as a
                // dialog request, not navigated from here.
                NavDirections directions = NavigationActions.Companion.actionFor(2131361930);
                viewModel2.setDialogRequest(directions);
                return;
            }
            return;
        }
        CommonViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            viewModel3.navigateBack();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing the bits in one locked step means changes during this pass set fresh
        // bits and schedule another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpViewModel viewModel = this.viewModel;
        Integer emailErrorRes;
        Integer passwordErrorRes;
        Boolean networkEnabled;
        String email;
        String password;
        Boolean isLoading;
        boolean loading;
        // Mask 1919 covers bits 1 to 1024 except 128; when none of them is set, every value stays
        // null or false.
        if ((flags & 1919) != 0) {
            if ((flags & 1537) != 0) {
                MutableStateFlow emailErrorResFlow = viewModel != null ? viewModel.getEmailError() : null;
                // Each source is re-registered in its own slot before it is read, with null when
                // there is no view model, so a swapped model's flow replaces the previous one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emailErrorResFlow);
                if (emailErrorResFlow != null) {
                    emailErrorRes = (Integer) emailErrorResFlow.getValue();
                } else {
                    emailErrorRes = null;
                }
            } else {
                emailErrorRes = null;
            }
            if ((flags & 1538) != 0) {
                StateFlow passwordErrorResFlow = viewModel != null ? viewModel.getPasswordErrorFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, passwordErrorResFlow);
                if (passwordErrorResFlow != null) {
                    passwordErrorRes = (Integer) passwordErrorResFlow.getValue();
                } else {
                    passwordErrorRes = null;
                }
            } else {
                passwordErrorRes = null;
            }
            if ((flags & 1540) != 0) {
                // The sign-in view models hold no connection flag: the row stays hidden.
                StateFlow networkEnabledFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, networkEnabledFlow);
                if (networkEnabledFlow != null) {
                    networkEnabled = (Boolean) networkEnabledFlow.getValue();
                } else {
                    networkEnabled = null;
                }
            } else {
                networkEnabled = null;
            }
            if ((flags & 1544) != 0) {
                MutableStateFlow emailFlow = viewModel != null ? viewModel.getEmail() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, emailFlow);
                if (emailFlow != null) {
                    email = (String) emailFlow.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((flags & 1568) != 0) {
                MutableStateFlow passwordFlow = viewModel != null ? viewModel.getPassword() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, passwordFlow);
                if (passwordFlow != null) {
                    password = (String) passwordFlow.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            long loadingFlags = flags & 1872;
            if (loadingFlags != 0) {
                LiveData isLoadingLive = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(6, isLoadingLive);
                if (isLoadingLive != null) {
                    isLoading = (Boolean) isLoadingLive.getValue();
                } else {
                    isLoading = null;
                }
                // The unboxed value picks branch bit 16384 when loading or 8192 otherwise; only
                // 8192 leads on to the auth-error flow.
                loading = BindingUtils.safeUnbox(isLoading);
                if (loadingFlags != 0) {
                    if (loading) {
                        flags |= 16384;
                    } else {
                        flags |= 8192;
                    }
                }
            } else {
                isLoading = null;
                loading = false;
            }
        } else {
            emailErrorRes = null;
            passwordErrorRes = null;
            networkEnabled = null;
            email = null;
            password = null;
            isLoading = null;
            loading = false;
        }
        // The email validity flow is only observed while not loading.
        boolean submitBlocked;
        if ((flags & 8192) != 0) {
            StateFlow emailValidFlow = viewModel != null ? viewModel.getAuthErrorFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, emailValidFlow);
            submitBlocked = BindingUtils.safeUnbox(emailValidFlow != null ? (Boolean) emailValidFlow.getValue() : null);
        } else {
            submitBlocked = false;
        }
        long blockedFlags = flags & 1872;
        if (blockedFlags != 0) {
            // Loading forces the blocked state, and the outcome picks bit 4096 (blocked) or bit
            // 2048 (check further).
            if (loading) {
                submitBlocked = true;
            }
            if (blockedFlags != 0) {
                if (submitBlocked) {
                    flags |= 4096;
                } else {
                    flags |= 2048;
                }
            }
        } else {
            submitBlocked = false;
        }
        boolean submitDisabled;
        if ((flags & 2048) != 0) {
            StateFlow passwordValidFlow = viewModel != null ? viewModel.getHasFieldErrors() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, passwordValidFlow);
            // Example: not loading, auth flow false and field-error flow true give bits 8192 and
            // then 2048, so this reads true and the button is disabled.
            submitDisabled = BindingUtils.safeUnbox(passwordValidFlow != null ? (Boolean) passwordValidFlow.getValue() : null);
        } else {
            submitDisabled = false;
        }
        long disabledFlags = flags & 1872;
        if (disabledFlags != 0) {
            // Net rule: submitDisabled is loading or auth error or field error, and each later
            // flow is read only when the earlier ones are false.
            if (submitBlocked) {
                submitDisabled = true;
            }
        } else {
            submitDisabled = false;
        }
        // Bit 1024 is set by invalidateAll for the initial binding pass.
        if ((flags & 1024) != 0) {
            // One-time wiring: the id 5 listener goes to submitButton, id 1 to firstButtonFrame
            // and id 2 to secondButtonFrame, and the id 6 listener is handed to the header
            // include.
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.firstButtonFrame.setOnClickListener(this.firstClickListener);
            this.secondButtonFrame.setOnClickListener(this.fourthClickListener);
            this.headerBinding.setSelected(true);
            this.headerBinding.setViewModel(this.thirdClickListener);
            ErrorAwareTextInputLayout layout = this.passwordLayout;
            layout.setEndIconDrawable(ContextCompat.getDrawable(layout.getContext(), R.drawable.ic_eye));
            // Each watcher gets its handler as the on-text-changed callback and its inverse
            // listener as the attribute-changed listener, which carries the two-way text binding.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.firstFocusListener, null, this.firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.secondFocusListener, null, this.secondInputListener);
        }
        if (disabledFlags != 0) {
            ViewExtensions.setDisabledWithAlpha(this.submitButton, submitDisabled);
        }
        if ((flags & 1540) != 0) {
            this.networkErrorBinding.setEnabled(networkEnabled);
        }
        if ((flags & 1600) != 0) {
            // While loading, the spinner shows and both input layouts are disabled; the header
            // receives the raw Boolean, which may be null.
            ViewExtensions.setVisibleIf(this.progressBar, loading);
            this.headerBinding.setEnabled(isLoading);
            ViewExtensions.setDisabledWithAlpha(this.emailLayout, loading);
            ViewExtensions.setDisabledWithAlpha(this.passwordLayout, loading);
        }
        if ((flags & 1537) != 0) {
            ViewExtensions.setErrorRes(this.emailLayout, emailErrorRes);
        }
        if ((flags & 1538) != 0) {
            ViewExtensions.setErrorRes(this.passwordLayout, passwordErrorRes);
        }
        if ((flags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((flags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        // Included bindings run last, so values set on them in this pass, such as setEnabled and
        // setSelected, are applied at once.
        executeBindingsOn(this.networkErrorBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding has dirty bits.
        return this.networkErrorBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 1024 is in every mask, the next pass runs every
            // branch, including the listener wiring.
            this.dirtyFlags = 1024L;
        }
        this.networkErrorBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    static {
        BindingUtils.IncludedLayouts includedLayouts = new BindingUtils.IncludedLayouts(14);
        includes = includedLayouts;
        // The root in slot 0 includes the network error layout into slot 9 and the support info
        // layout into slot 10.
        includedLayouts.setIncludes(0, new String[]{"layout_network_error_new", "support_info_view"}, new int[]{9, 10}, new int[]{R.layout.layout_network_error_new, R.layout.support_info_view});
        viewIdToIndex = new SparseIntArray();
        // These views are found by id into slots 11 to 13, and no field here keeps them.
        viewIdToIndex.put(R.id.formContentLayout, 11);
        viewIdToIndex.put(R.id.headerGuideLine, 12);
        viewIdToIndex.put(R.id.supportInfo, 13);
    }

    public FormScreenBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 14-slot array from the view tree, using the include table and the id
        // table above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewIdToIndex));
    }

    private FormScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 8, 0, 10, 3, 5, 4 and 6 go to the base class; this class keeps slots 1, 2, 7 and
        // 9.
        super(bindingComponent, view, (MaterialButton) objArr[8], (ConstraintLayout) objArr[0], (SelectableItemBinding) objArr[10], (ErrorAwareTextInputLayout) objArr[3], (ErrorAwareTextInputLayout) objArr[5], (ErrorAwareEditText) objArr[4], (ErrorAwareEditText) objArr[6]);
        this.firstInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FormScreenBinding2.this.emailInput);
                CommonAuthViewModel model = FormScreenBinding2.this.viewModel;
                if (model != null) {
                    MutableStateFlow flowValue = model.getEmail();
                    if (flowValue != null) {
                        // Once the flow emits, field 3 sets bit 8 and the next pass writes the
                        // text back into emailInput.
                        flowValue.setValue(textValue);
                    }
                }
            }
        };
        // Same pattern for the password field and the password flow.
        this.secondInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FormScreenBinding2.this.passwordInput);
                CommonAuthViewModel model = FormScreenBinding2.this.viewModel;
                if (model != null) {
                    MutableStateFlow flowValue = model.getPassword();
                    if (flowValue != null) {
                        flowValue.setValue(textValue);
                    }
                }
            }
        };
        // Tags used by mapBindings are cleared once the views are held.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.networkErrorBinding = (ToggleBinding) objArr[9];
        setContainedBinding(this.networkErrorBinding);
        this.firstButtonFrame = (FrameLayout) objArr[1];
        this.firstButtonFrame.setTag(null);
        this.secondButtonFrame = (FrameLayout) objArr[2];
        this.secondButtonFrame.setTag(null);
        this.progressBar = (ProgressBar) objArr[7];
        this.progressBar.setTag(null);
        setContainedBinding(this.headerBinding);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(view);
        // Handler ids here must match the switch values in onTextEntered and onClick.
        this.firstFocusListener = new ValueChangeHandler(this, 3);
        this.secondFocusListener = new ValueChangeHandler(this, 4);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 5);
        this.thirdClickListener = new ClickListener(this, 6);
        this.fourthClickListener = new ClickListener(this, 2);
        // Runs after every final listener field is set, because the first full pass attaches them
        // to views.
        invalidateAll();
    }
}
