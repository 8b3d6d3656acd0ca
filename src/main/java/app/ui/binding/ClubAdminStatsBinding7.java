/*
 * Binds a checked text view and an included skeleton layout to a GameMemberDetailsViewModel. The
 * text view shows the model's displayName, and the loadingState flow decides whether the text view
 * or the skeleton is visible. Setters and flow callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits under the same lock and touches only
 * the views whose bits are set. Bit 1 marks the display-name flow, 2 the loading flow, 4 a new
 * model and 8 a full invalidation. The skeleton binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.melvario.memberdetails.GameMemberDetailsViewModel;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClubAdminStatsBinding7 extends CheckedItemBinding {
    /**
     * Describes four mapped views; the skeleton include is recorded in the static block.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;
    public final BaseViewBinding2 skeletonBinding;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough, because every mask tested in executeBindings (15, 13
            // and 14) contains 8, so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        this.skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in the included skeleton counts as pending for this binding too.
        if (this.skeletonBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void setModel(GameMemberDetailsViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 4 is in both the 13 and the 14 masks, so a new model makes executeBindings
            // re-register and re-read both of its flows.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included skeleton binding is observed under the same lifecycle owner.
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showContent = false;
        String displayName = null;
        Boolean loading = null;
        boolean isLoading = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a change flagged while the views
            // are being updated stays set for the next pass.
            this.mDirtyFlags = 0;
        }
        GameMemberDetailsViewModel viewModel = this.model;
        if ((dirtyFlags & 15) != 0) {
            // 13 is 8 | 4 | 1. With only the loading flow changed, dirtyFlags is 2: 2 & 13 is 0,
            // so the name is neither read nor set, while 2 & 14 is 2, so visibility is recomputed.
            if ((dirtyFlags & 13) != 0) {
                StateFlow displayNameFlow = null;
                if (viewModel != null) {
                    displayNameFlow = viewModel.displayName;
                }
                // Registering in slot 0 ties this flow to local field id 0, whose changes
                // onFieldChange turns into bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, displayNameFlow);
                if (displayNameFlow != null) {
                    displayName = (String) displayNameFlow.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                MutableStateFlow loadingFlow = null;
                if (viewModel != null) {
                    loadingFlow = viewModel.loadingState;
                }
                // Slot 1 ties the loading flow to local field id 1, which onFieldChange turns into
                // bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                if (loadingFlow != null) {
                    loading = (Boolean) loadingFlow.getValue();
                }
                isLoading = BindingUtils.safeUnbox(loading);
                // The content view and the skeleton always get opposite visibility from the one
                // loading value.
                showContent = !isLoading;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            ViewExtensions.setVisibleOrHidden(this.checkedView, showContent);
            ViewExtensions.setVisibleOrHidden(this.skeletonBinding.getRoot(), isLoading);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.checkedView, displayName);
        }
        // Runs the skeleton's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.skeletonBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the display-name flow and 1 is the loading flow, matching the slots
        // used in executeBindings. Only fieldId 0 from either one counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) return false;
            Flow flowField = (Flow) object;
            switch (fieldId) {
                case 0:
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                default:
                    return false;
            }
        }
        StateFlow flowSource = (StateFlow) object;
        return onChangeSkeleton(fieldId);
    }

    /**
     * Handles local field 0, the flow registered in slot 0 for displayName, by setting bit 1.
     */
    public final boolean onChangeSkeleton(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public ClubAdminStatsBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ClubAdminStatsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes checkedView in the superclass, bindings[2] is the included skeleton
        // and bindings[0] is the root ConstraintLayout. bindings[3] is read but kept only in a
        // local.
        super(bindingComponent, root, (AppCompatCheckedTextView) bindings[1]);
        AppCompatCheckedTextView secondCheckedView = (AppCompatCheckedTextView) bindings[3];
        this.checkedView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skeletonBinding = (BaseViewBinding2) bindings[2];
        // setContainedBinding is skipped when the slot for the include is null.
        if (this.skeletonBinding != null) {
            setContainedBinding(this.skeletonBinding);
        }
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    static {
        String[] strArr = new String[1];
        strArr[0] = "club_admin_stats_skeleton";
        // The skeleton layout is included inside view 0, and its binding lands at index 2 of the
        // bindings array.
        INCLUDES.setIncludes(0, strArr, new int[]{2}, new int[]{R.layout.club_admin_stats_skeleton});
        VIEW_IDS = new SparseIntArray();
        // checkedView is mapped by id to index 3.
        VIEW_IDS.put(R.id.checkedView, 3);
    }
}
