/*
 * Concrete ClubHeaderBinding that wires a back icon and a submit button to an
 * AddManagerBottomSheetViewModel. executeBindings observes the model's pending-transfer state flow
 * as local field 0 and its loading LiveData as local field 1. When either emits, onFieldChange
 * sets a dirty bit, and the next pass redraws only the matching control. Clicks arrive through two
 * ClickListener instances, which call onItemClick with source 1 or 2.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.clubs.addmanager.AddManagerBottomSheetViewModel;
import app.clubs.addmanager.SubmitManagersKt;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import binding.ClickListener;
import java.util.ArrayList;

import com.google.android.material.button.MaterialButton;

public final class ToggleButtonsBinding extends ClubHeaderBinding implements ClickListener.ClickHandler {
    /**
     * Only titleText and recyclerView are looked up by id, in slots 3 and 4; slots 0 to 2 hold the
     * root, the image and the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is a pending-transfer emission, 2 a loading emission, 4 a new view model and 8 the
     * full refresh.
     */
    public long mDirtyFlags = -1;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    static {
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ToggleButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, sViewsWithIds));
    }

    private ToggleButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (AppCompatImageView) bindings[1], (RecyclerView) bindings[4]);
        TextView titleText = (TextView) bindings[3];
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values onItemClick switches on, so they must stay in step
        // with it.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 8 lies in masks 13, 14 and 15 and so redraws
            // everything on its own.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(AddManagerBottomSheetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            kotlinx.coroutines.flow.Flow controlFlow = (kotlinx.coroutines.flow.Flow) object;
            // Local field 0 is the flow registered in executeBindings; only field id 0 marks bit
            // 1.
            return setControlValue(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        LiveData inProgressData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean setControlValue(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId) {
        if (sourceId == 1) {
            // Source 1 goes back through the model, held here as its CommonViewModel type; a null
            // model makes the click do nothing.
            CommonViewModel commonViewModel = this.viewModel;
            if (commonViewModel != null) {
                commonViewModel.navigateBack();
            }
        } else if (sourceId == 2) {
            AddManagerBottomSheetViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Launches the submit in the model's viewModelScope, then, in the same click
                // handler, replaces the get_clubhosts list with an empty one.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitManagersKt.submitManagers(viewModel, continuation));
                ArrayList emptyList = new ArrayList<>();
                kotlinx.coroutines.flow.MutableStateFlow selectedMemberIds = viewModel.get_clubhosts();
                selectedMemberIds.setValue(emptyList);
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean inProgress;
        long dirtyFlags;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddManagerBottomSheetViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow controlValue = viewModel != null ? viewModel.getPendingTransfer() : null;
                // Registering under field 0 makes emissions of this flow reach onFieldChange with
                // local field 0, which sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, controlValue);
                // Worked example: a pending-transfer value of true gives enabled false; a null
                // model or flow passes null to safeUnbox.
                enabled = !safeUnbox(controlValue != null ? (Boolean) controlValue.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData inProgress2 = viewModel != null ? viewModel.isLoading() : null;
                // Registering under field 1 routes the LiveData's changes to onFieldChange as
                // local field 1, which sets bit 2.
                updateLiveDataRegistration(1, inProgress2);
                inProgress = safeUnbox(inProgress2 != null ? (Boolean) inProgress2.getValue() : null);
            } else {
                inProgress = false;
            }
        } else {
            inProgress = false;
            enabled = false;
        }
        // Listeners are set only on the full refresh, since both are final fields and never
        // change.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.imageView.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.actionButton, enabled);
        }
        // Worked example: a loading emission sets only bit 2, so mask 14 matches and mask 13 does
        // not, and only the image view's disabled state is updated.
        if ((dirtyFlags & 14) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.imageView, inProgress);
        }
    }
}
