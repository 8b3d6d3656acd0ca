/*
 * Binds an export-data form to an ExportDataDialogViewModel held in cardState: a back icon, an
 * interval row, an email field with its input layout, an export button and a progress bar.
 * executeBindings registers the view model's isLoading LiveData and four StateFlows, each under a
 * local id. A change to one of them reaches onFieldChange and sets one dirty bit, setCardState
 * sets 0x20 and invalidateAll sets 0x40, and the next executeBindings re-reads only the sources
 * whose mask matches. Clicks and text changes come back through onItemClick, onSelect and
 * errorTextWatcher, which write into the same view model's flows.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.auth.EmailValidator;
import app.clubdetails.ExportDataDialogViewModel;
import app.clubdetails.ExportDataLambdaKt;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
import binding.ValidationListener;
import app.viewmodel.CommonViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class FormScreenBinding
    extends FormBinding3
    implements ClickListener.ClickHandler,
    ValidationListener.Listener {

    /**
     * Maps three view ids to binding slots 8 to 10 of the 11-slot array built in the public
     * constructor; the private constructor reads only slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created with id 4 and set on exportButton; 4 is the export case in onItemClick.
     */
    public final ClickListener mCallbackPrimary;

    /**
     * Created with id 1 and set on backIcon; 1 is the navigate-back case in onItemClick.
     */
    public final ClickListener mCallbackSecondary;

    /**
     * Created with id 3 and passed to emailEditText as its after-text-changed listener.
     */
    public final ValidationListener mCallbackInput;

    /**
     * Created with id 2 and set on intervalLayout; 2 is the custom-range case in onItemClick.
     */
    public final ClickListener mCallbackSubmit;

    public final ProgressBar progressBar;

    /**
     * Starts with every bit set so a pass before the constructor's invalidateAll() call would treat everything
     * as changed; invalidateAll() then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    // Pushes text typed into the email field back into the view model
    public final androidx.databinding.InverseBindingListener errorTextWatcher =
        new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the current text of emailEditText. If cardState or its emailField is null
                // the text is dropped; otherwise emailField takes it, and because that flow is
                // registered under local id 4, the change sets bit 0x10 for the next pass.
                String flowValue =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);

                ExportDataDialogViewModel viewModel =
                    cardState;

                if (viewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow emailField =
                        viewModel.getEmailField();

                    if (emailField != null) {
                        emailField.setValue(flowValue);
                    }
                }
            }
        };

    static {
        sViewsWithIds.put(2131363975, 8);
        sViewsWithIds.put(2131362717, 9);
        sViewsWithIds.put(2131363484, 10);
    }

    public FormScreenBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Eleven binding slots: 0 to 7 are read by the private constructor and 8 to 10 come from
        // sViewsWithIds; no included layouts are passed.
        this(
            bindingComponent,
            root,
            BindingUtils.mapBindings(
                bindingComponent,
                root,
                11,
                null,
                sViewsWithIds));
    }

    private FormScreenBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final Object[] bindings) {
        // Slot order must match these casts: 1 back icon, 6 export button, 3 interval text, 2
        // interval layout, 5 email field, 4 its input layout, with 0 the root layout and 7 the
        // progress bar.
        super(
            bindingComponent,
            root,
            (AppCompatImageView) bindings[1],
            (MaterialButton) bindings[6],
            (AppCompatTextView) bindings[3],
            (ConstraintLayout) bindings[2],
            (ErrorAwareEditText) bindings[5],
            (ErrorAwareTextInputLayout) bindings[4]
        );

        backIcon.setTag(null);
        exportButton.setTag(null);
        intervalText.setTag(null);
        intervalLayout.setTag(null);
        emailEditText.setTag(null);
        emailInputLayout.setTag(null);

        ((ConstraintLayout) bindings[0])
            .setTag(null);

        progressBar = (ProgressBar) bindings[7];
        progressBar.setTag(null);

        // The root is registered before the listeners are built, and invalidateAll() runs last so the first
        // pass sees all views and callbacks set.
        setRootTag(root);

        mCallbackPrimary =
            new ClickListener(this, 4);

        mCallbackSecondary =
            new ClickListener(this, 1);

        mCallbackInput =
            new ValidationListener(this, 3);

        mCallbackSubmit =
            new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Flags are copied and cleared under the lock, so a change that lands while this pass runs
        // sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        // cardState is read once, so every branch below works on the same view model even if
        // setCardState runs during the pass.
        ExportDataDialogViewModel viewModel = cardState;
        boolean viewModelActionsEnabled = false;
        androidx.lifecycle.LiveData loadingLive;
        Boolean loadingValue;
        Integer error;
        String interval;
        boolean viewModelActionsEnabled1;
        String text;
        boolean viewModelLoadingIs;

        // 0x7f covers bits 0x1 to 0x40: the five sources, a new view model (0x20) and a full
        // invalidate (0x40). If none is set, every derived value falls back to null or false.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is an isLoading change (0x1), a new view model (0x20) or a full invalidate
            // (0x40). With no view model, loadingLive stays null and the registration at id 0 is
            // updated with null.
            if ((dirtyFlags & 0x61L) != 0L) {
                // read viewModel.isLoading.getValue()
                if (viewModel != null) {
                    loadingLive = viewModel.isLoading();
                } else {
                    loadingLive = null;
                }
                // onFieldChange routes local id 0 to onChangeViewModelEnabled, which sets bit 0x1,
                // so a new isLoading value reruns this block.
                updateLiveDataRegistration(0, loadingLive);

                if (loadingLive != null) {
                    loadingValue = (Boolean) loadingLive.getValue();
                } else {
                    loadingValue = null;
                }

                viewModelLoadingIs =
                    BindingUtils.safeUnbox(loadingValue);
            } else {
                loadingLive = null;
                loadingValue = null;
                viewModelLoadingIs = false;
            }

            // 0x62 is an emailSuggestion change (0x2, via local id 1), a new view model or an
            // invalidate. The Integer read here is handed to setErrorRes for emailInputLayout
            // further down.
            if ((dirtyFlags & 0x62L) != 0L) {
                // read viewModel.emailSuggestion.value
                kotlinx.coroutines.flow.MutableStateFlow suggestionField;
                if (viewModel != null) {
                    suggestionField = viewModel.getEmailSuggestion();
                } else {
                    suggestionField = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, suggestionField);

                error = suggestionField != null ? (Integer) suggestionField.getValue() : null;
            } else {
                error = null;
            }

            // 0x64 is a finalIntervalText change (0x4, via local id 2), a new view model or an
            // invalidate; the string read here is written to intervalText.
            if ((dirtyFlags & 0x64L) != 0L) {
                // read viewModel.finalIntervalText.value
                kotlinx.coroutines.flow.StateFlow intervalFlow;
                if (viewModel != null) {
                    intervalFlow = viewModel.getFinalIntervalText();
                } else {
                    intervalFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, intervalFlow);

                interval = intervalFlow != null ? (String) intervalFlow.getValue() : null;
            } else {
                interval = null;
            }

            // 0x69 adds the loading bit 0x1 to the isExportEnabled bit 0x8, because the export
            // button's state depends on both values.
            long exportFlags = dirtyFlags & 0x69L;
            if (exportFlags != 0L) {
                // read viewModel.isExportEnabled.value
                kotlinx.coroutines.flow.StateFlow exportFlow;
                if (viewModel != null) {
                    exportFlow = viewModel.isExportEnabled();
                } else {
                    exportFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, exportFlow);

                boolean viewModelExportEnabled =
                    BindingUtils.safeUnbox(exportFlow != null ? (Boolean) exportFlow.getValue() : null);

                // Holds the negation of isExportEnabled, so true here means export is off.
                viewModelActionsEnabled1 =
                    !viewModelExportEnabled;

                // Records which export outcome was seen: 0x100 when export is off and 0x80 when it
                // is on. Only 0x80 is tested later, to make sure the loading value is current
                // before it decides the button state.
                if (exportFlags != 0L) {
                    if (!viewModelExportEnabled) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelActionsEnabled1 = false;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                // read viewModel.emailField.value
                kotlinx.coroutines.flow.MutableStateFlow field;
                if (viewModel != null) {
                    field = viewModel.getEmailField();
                } else {
                    field = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, field);

                if (field != null) {
                    text = (String) field.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            loadingLive = null;
            loadingValue = null;
            interval = null;
            error = null;
            text = null;
            viewModelActionsEnabled1 = false;
            viewModelLoadingIs = false;
        }

        // Runs when export is on. It re-reads isLoading because the 0x61 block may have been
        // skipped. For example, when only bit 0x8 changed, 0x61 does not match and loadingValue is
        // still null.
        if ((0x80L & dirtyFlags) != 0L) {
            // read viewModel.isLoading.getValue()
            if (viewModel != null) {
                loadingLive = viewModel.isLoading();
            }
            updateLiveDataRegistration(0, loadingLive);

            Boolean value =
                loadingLive != null
                    ? (Boolean) loadingLive.getValue()
                    : loadingValue;

            viewModelLoadingIs =
                BindingUtils.safeUnbox(value);
        }

        // Computes the value passed to setDisabledWithAlpha. Export off gives true whatever the
        // loading state. With export on, loading false gives false and loading true gives true.
        long actionFlags = 0x69L & dirtyFlags;
        if (actionFlags != 0L) {
            viewModelActionsEnabled =
                viewModelActionsEnabled1
                    ? true
                    : viewModelLoadingIs;
        }

        // Listeners are only set on a full invalidate (0x40), because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x40L) != 0L) {
            backIcon.setOnClickListener(mCallbackSecondary);
            exportButton.setOnClickListener(mCallbackPrimary);
            intervalLayout.setOnClickListener(mCallbackSubmit);
            // The before and on-change hooks are null. mCallbackInput runs after each text change,
            // and errorTextWatcher is the inverse listener that writes the text back to
            // emailField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, mCallbackInput, errorTextWatcher);
        }

        if (actionFlags != 0L) {
            ViewExtensions.setDisabledWithAlpha(exportButton, viewModelActionsEnabled);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(intervalText, interval);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEditText, text);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            ViewExtensions.setErrorRes(emailInputLayout, error);
        }

        // The same loading value drives both the email input layout and the progress bar's
        // visibility.
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensions.setDisabledWithAlpha(emailInputLayout, viewModelLoadingIs);
            ViewExtensions.setVisibleOrHidden(progressBar, viewModelLoadingIs);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the binding's own flags are checked, because no included child bindings were
            // mapped for this layout.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask tested in executeBindings contains it. The
            // next pass therefore refreshes every view and sets the listeners again.
            mDirtyFlags =
                64L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        // Local ids match the registrations in executeBindings: 0 isLoading sets 0x1, 1
        // emailSuggestion sets 0x2, 2 finalIntervalText sets 0x4, 3 isExportEnabled sets 0x8 and 4
        // emailField sets 0x10. Only fieldId 0 marks anything; other field ids and unknown local
        // ids return false.
        switch (mLocalFieldId) {
            case 0:
                return onChangeViewModelEnabled(fieldId);

            case 1:
                return onChangeViewModelLoading(fieldId);

            case 2:
                return onChangeViewModelError(fieldId);

            case 3:
                return onChangeViewModelExport(fieldId);

            case 4:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |=
                        0x10L;
                }

                return true;
        }

        return false;
    }

    public final boolean onChangeViewModelExport(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                8L;
        }

        return true;
    }

    public final boolean onChangeViewModelError(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                4L;
        }

        return true;
    }

    public final boolean onChangeViewModelLoading(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                2L;
        }

        return true;
    }

    public final boolean onChangeViewModelEnabled(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                1L;
        }

        return true;
    }

    /**
     * Checks the email field's current value; altId is not read. A null value leaves emailInput
     * untouched. A valid address sets emailInput to null, and an invalid one sets it to a fixed
     * Integer id.
     */
    @Override
    public final void onSelect(final int altId) {
        ExportDataDialogViewModel viewModel =
            cardState;

        if (viewModel != null) {
            String typedText =
                (String) viewModel.getEmailField().getValue();

            if (typedText != null) {
                boolean valid =
                    EmailValidator.INSTANCE.isValidEmail(typedText);

                kotlinx.coroutines.flow.MutableStateFlow field =
                    viewModel.getEmailInput();

                if (valid) {
                    field.setValue(null);
                } else {
                    Integer resId =
                        2132017560;

                    field.setValue(resId);
                }
            }
        }
    }

    /**
     * The id is the one each ClickListener was created with in the constructor; any value without
     * a case does nothing.
     */
    @Override
    public final void onItemClick(final int id) {
        switch (id) {
            case 1:
                CommonViewModel viewModel =
                    cardState;

                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;

            // A tap on the interval row sets isCustomRange to true; nothing in this class sets it
            // back to false.
            case 2:
                ExportDataDialogViewModel viewModel2 =
                    cardState;

                if (viewModel2 != null) {
                    Boolean value =
                        Boolean.TRUE;

                    kotlinx.coroutines.flow.MutableStateFlow field =
                        viewModel2.isCustomRange();

                    field.setValue(value);
                }
                break;

            case 4:
                ExportDataDialogViewModel viewModel3 =
                    cardState;

                if (viewModel3 != null) {
                    // Export runs as a coroutine in the view model's viewModelScope on the IO
                    // dispatcher, so the click returns at once and the job ends if that scope is
                    // cancelled.
                    kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3),
                        kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> ExportDataLambdaKt.ExportDataLambda(viewModel3, continuation));
                }
                break;
        }
    }

    @Override
    public final void setCardState(@Nullable final ExportDataDialogViewModel viewModel) {
        // Bit 0x20 is in every source mask, so a new view model makes the next pass re-read all
        // five sources and replace their registrations.
        this.cardState =
            viewModel;

        synchronized (this) {
            mDirtyFlags |=
                0x20L;
        }

        // Observers of this binding are told that the view model property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(126);

        requestRebind();
    }
}
