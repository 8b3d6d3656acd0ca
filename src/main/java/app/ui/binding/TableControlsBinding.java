/*
 * Binds a CommonEmailManagementViewModel to a form of two inputs, two titles, a submit button and
 * a progress bar, plus an included navbar binding. Each observed LiveData reports through
 * onFieldChange, which sets its own dirty bit; setViewModel sets 0x1000 and invalidateAll sets
 * 0x2000. executeBindings re-reads only the LiveData whose bits are set, re-registers them and
 * pushes their values to the views, then runs the navbar's bindings. Typing flows back out through
 * textWatcher to onTextEntered and through titleWatcher into the email LiveData, and tapping the
 * button calls submit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ClickListener;
import binding.ValueChangeHandler;
import app.poker.ui.ViewExtensions;
import app.di.factory.CommonEmailManagementViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TableControlsBinding extends ErrorFormBinding implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler {
    /**
     * Sized for ten binding slots, 0 to 9, matching the count passed to mapBindings.
     */
    public static final BindingUtils.IncludedLayouts sIncludedViews = new BindingUtils.IncludedLayouts(10);
    /**
     * Inverse-binding listener for mSecondEditText. On each text change it copies the field's text
     * into the view model's email input LiveData, and it does nothing when the view model or that
     * LiveData is null.
     */
    public final InverseBindingListener titleWatcher;
    public final ClickListener clickListener;
    public final ProgressBar progressBar;
    public final ValueChangeHandler textWatcher;
    public long dirtyFlags;

    static {
        sIncludedViews.setIncludes(0, new String[]{"layout_navbar_transparent"}, new int[]{9}, new int[]{2131558665});
    }

    public TableControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedViews, null));
    }

    private TableControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7], (ErrorAwareEditText) bindings[4], (ErrorAwareTextInputLayout) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ToolbarBinding2) bindings[9], (ErrorAwareEditText) bindings[6], (ErrorAwareTextInputLayout) bindings[5], (TextView) bindings[1]);
        this.titleWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(TableControlsBinding.this.mSecondEditText);
                CommonEmailManagementViewModel viewModel = TableControlsBinding.this.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> emailInput = viewModel.getEmailInput();
                    if (emailInput != null) {
                        emailInput.setValue(callbackArg_0);
                    }
                }
            }
        };

        // Overwritten by invalidateAll's single 0x2000 bit at the end of this constructor, before
        // any pass can run.
        this.dirtyFlags = -1L;
        this.mButton.setTag(null);
        this.mEditText.setTag(null);
        this.mInputLayout.setTag(null);
        this.mTitle.setTag(null);
        this.mContainer.setTag(null);
        // The progress bar is not among the views handed to the base constructor, so this class
        // reads it from slot 8 itself.
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        BindingUtils section = this.mSection;
        // Skipped when slot 9 holds no binding after mapping.
        if (section != null) {
            this.setContainedBinding(section);
        }
        this.mSecondEditText.setTag(null);
        this.mSecondInputLayout.setTag(null);
        this.mSecondTitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are passed back as sourceId to onTextEntered and onClick; both handlers
        // ignore the id.
        this.textWatcher = new ValueChangeHandler(this, 1);
        this.clickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar gets the same lifecycle owner, so any LiveData it observes follows this
        // binding's lifecycle.
        this.mSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CommonEmailManagementViewModel viewModel) {
        // Bit 0x1000 is in every group mask, so the next pass re-reads all eleven LiveData from
        // the new model, and each updateLiveDataRegistration call moves its slot to the new
        // model's LiveData. With a null model, every slot is registered with null and the views
        // get null, false or 0.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field id n marks dirty bit 1 << n; for example, id 4 (loading) sets 16 and id 11
        // (email input) sets 2048. Only field id 0 marks anything; any other id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleText(fieldId);
            case 1:
                return this.onChangeMessageText(fieldId);
            case 2:
                return this.onChangeSubmitEnabled(fieldId);
            case 3:
                return this.onChangeEmailHint(fieldId);
            case 4:
                return this.onChangeLoading(fieldId);
            case 5:
                return this.onChangeFirstInputText(fieldId);
            case 6:
                return this.onChangeSubmitText(fieldId);
            case 7:
                return this.onChangeEmailErrorRes(fieldId);
            case 8:
                return this.onChangeTitleTextSize(fieldId);
            case 9:
                // Its bit 0x200 lies outside 0x3dff and no view update tests it, so a navbar
                // change re-reads no view model data; the navbar refreshes through
                // executeBindingsOn at the end of the pass.
                return this.onChangeSection(fieldId);
            case 10:
                return this.onChangeFirstInputVisible(fieldId);
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeFirstInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeEmailHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTitleTextSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeFirstInputVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeEmailErrorRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeMessageText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSubmitText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CommonEmailManagementViewModel viewModel = this.mViewModel;
        String message;
        boolean submitDisabled;
        String emailHint;
        boolean loading;
        String firstInputText;
        String submitText;
        Integer emailError;
        boolean firstInputVisible;
        String email;
        int titleTextSize;
        String title;
        // Each observed LiveData owns one dirty bit; 0x1000 is the view model itself
        if ((0x3dffL & dirtyFlags) != 0L) {
            // Example: if only the message LiveData changed, the flags are 0x2, so only the 0x3002
            // group re-reads and only mTitle is updated. The other locals keep defaults that are
            // never written, because each view update below tests the same mask as its group.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData titleTextData;
                if (viewModel != null) {
                    titleTextData = viewModel.getEmailErrorState();
                } else {
                    titleTextData = null;
                }
                // Re-registering on every pass keeps slot 0 bound to whichever model is current;
                // the value is read at once, so a LiveData with no value yet yields null.
                this.updateLiveDataRegistration(0, titleTextData);
                if (titleTextData != null) {
                    title = (String) titleTextData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData messageTextData;
                if (viewModel != null) {
                    messageTextData = viewModel.getMessageState();
                } else {
                    messageTextData = null;
                }
                this.updateLiveDataRegistration(1, messageTextData);
                if (messageTextData != null) {
                    message = (String) messageTextData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.getCanSubmit();
                } else {
                    submitEnabledData = null;
                }
                this.updateLiveDataRegistration(2, submitEnabledData);
                // A null model, a null LiveData or a null value unboxes to false, so the button
                // stays disabled until canSubmit holds true.
                submitDisabled = !safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitDisabled = false;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData emailHintData;
                if (viewModel != null) {
                    emailHintData = viewModel.getSubtitleState();
                } else {
                    emailHintData = null;
                }
                this.updateLiveDataRegistration(3, emailHintData);
                if (emailHintData != null) {
                    emailHint = (String) emailHintData.getValue();
                } else {
                    emailHint = null;
                }
            } else {
                emailHint = null;
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(4, loadingData);
                // Null unboxes to false, so the progress bar hides and the email input layout is
                // enabled.
                loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData firstInputTextData;
                if (viewModel != null) {
                    firstInputTextData = viewModel.getEmailReadOnly();
                } else {
                    firstInputTextData = null;
                }
                this.updateLiveDataRegistration(5, firstInputTextData);
                if (firstInputTextData != null) {
                    firstInputText = (String) firstInputTextData.getValue();
                } else {
                    firstInputText = null;
                }
            } else {
                firstInputText = null;
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData submitTextData;
                if (viewModel != null) {
                    submitTextData = viewModel.getButtonTextState();
                } else {
                    submitTextData = null;
                }
                this.updateLiveDataRegistration(6, submitTextData);
                if (submitTextData != null) {
                    submitText = (String) submitTextData.getValue();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData emailErrorData;
                if (viewModel != null) {
                    emailErrorData = viewModel.getInputErrorMessageState();
                } else {
                    emailErrorData = null;
                }
                this.updateLiveDataRegistration(7, emailErrorData);
                if (emailErrorData != null) {
                    emailError = (Integer) emailErrorData.getValue();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData titleTextSizeData;
                if (viewModel != null) {
                    titleTextSizeData = viewModel.getTitleResIdState();
                } else {
                    titleTextSizeData = null;
                }
                this.updateLiveDataRegistration(8, titleTextSizeData);
                // Null unboxes to 0.
                titleTextSize = safeUnbox(titleTextSizeData != null ? (Integer) titleTextSizeData.getValue() : null);
            } else {
                titleTextSize = 0;
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData firstInputVisibleData;
                if (viewModel != null) {
                    firstInputVisibleData = viewModel.getLoadingState6();
                } else {
                    firstInputVisibleData = null;
                }
                // Slot 9 belongs to the navbar, so this LiveData takes slot 10 and bit 0x400.
                this.updateLiveDataRegistration(10, firstInputVisibleData);
                firstInputVisible = safeUnbox(firstInputVisibleData != null ? (Boolean) firstInputVisibleData.getValue() : null);
            } else {
                firstInputVisible = false;
            }

            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.getEmailInput();
                } else {
                    emailData = null;
                }
                // This is the LiveData that titleWatcher writes, so each keystroke returns as a
                // change on bit 0x800 and sets the same text back on mSecondEditText.
                // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
                // watchers do not fire again.
                this.updateLiveDataRegistration(11, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
        } else {
            // Reached when only the navbar bit or no bit is set; none of these defaults reaches a
            // view, because every update below tests a bit inside 0x3dff.
            email = null;
            firstInputVisible = false;
            title = null;
            submitDisabled = false;
            message = null;
            emailHint = null;
            loading = false;
            firstInputText = null;
            submitText = null;
            emailError = null;
            titleTextSize = 0;
        }

        if ((dirtyFlags & 0x2000L) != 0L) {
            // Listeners are attached only on the invalidate pass, which the constructor triggers,
            // not on every data change.
            this.mButton.setOnClickListener(this.clickListener);
            // textWatcher is the on-text-changed callback and titleWatcher is the inverse
            // listener. Within one change, the adapter calls onTextEntered first, and then
            // titleWatcher writes the email LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mSecondEditText, null, this.textWatcher, null, this.titleWatcher);
        }

        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.mButton, submitText);
        }

        if ((dirtyFlags & 0x3004L) != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.mButton, submitDisabled);
        }

        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.mEditText, firstInputText);
        }

        if ((0x3400L & dirtyFlags) != 0L) {
            ViewExtensions.setVisibleIf(this.mInputLayout, firstInputVisible);
        }

        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, message);
        }

        if ((dirtyFlags & 0x3010L) != 0L) {
            // While loading, the progress bar shows and the email input layout is disabled.
            ViewExtensions.setVisibleIf(this.progressBar, loading);
            ViewExtensions.setDisabledWithAlpha(this.mSecondInputLayout, loading);
        }

        if ((0x3800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mSecondEditText, email);
        }

        if ((0x3080L & dirtyFlags) != 0L) {
            // The observed Integer is passed through as it is, including null.
            ViewExtensions.setErrorRes(this.mSecondInputLayout, emailError);
        }

        if ((dirtyFlags & 0x3008L) != 0L) {
            // Applied through setHint directly rather than through an adapter, so a null hint is
            // passed straight to the layout.
            this.mSecondInputLayout.setHint(emailHint);
        }

        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.mSecondTitle, title);
        }

        if ((dirtyFlags & 0x3100L) != 0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the observed integer is applied as a raw
            // pixel size.
            this.mSecondTitle.setTextSize(0, titleTextSize);
        }

        // Runs the navbar's pending bindings in the same pass so both layouts update together
        // (its own executePendingBindings would hand back to this binding, which is mid-pass, and
        // schedule another pass every frame).
        executeBindingsOn(this.mSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the navbar also counts as pending here, so flushing this binding covers
        // the include too.
        return (this.mSection.hasPendingBindings()) ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, the flags with 0x2000, which every group mask and the
            // listener step include, so the next pass re-reads all LiveData and reattaches the
            // listeners; the navbar is invalidated as well.
            this.dirtyFlags = 8192L;
        }

        this.mSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        CommonEmailManagementViewModel viewModel = this.mViewModel;
        // With no view model bound, the tap is dropped; otherwise each tap calls submit.
        if (viewModel != null) {
            viewModel.submit();
        }

    }

    @Override
    public final void onTextEntered(int sourceId, CharSequence s) {
        CommonEmailManagementViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Clears the LiveData shown in mSecondTitle (slot 0) as soon as the user types, then
            // sends the text to emailCheckFlow. Null becomes an empty string, so the flow never
            // receives null.
            viewModel.getEmailErrorState().setValue(null);
            String email = s == null ? null : s.toString();
            String value = email == null ? "" : email;
            MutableStateFlow<String> emailCheckFlow = viewModel.getEmailCheckFlow();
            emailCheckFlow.setValue(value);
        }

    }
}
