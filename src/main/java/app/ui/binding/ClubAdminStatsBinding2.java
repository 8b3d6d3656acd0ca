/*
 * Shows a text label fed by two StateFlows of an AgentDetailsViewModel, and swaps it with an
 * included skeleton layout while the first flow holds true. setViewModel, invalidateAll and flow
 * changes arriving through onFieldChange each set a dirty bit. executeBindings registers this
 * binding on the current flows, reads their values and applies them, then runs the skeleton's own
 * pass. Lifecycle owner, invalidation and pending state are forwarded to the skeleton binding
 * along with this binding's own.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melvario.AgentDetailsViewModel;
import app.poker.ui.ViewExtensions;

import com.google.android.material.textview.MaterialTextView;

public final class ClubAdminStatsBinding2 extends AbstractTextBinding {
  public static final BindingUtils.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four binding indices in total. Index 0, the root, includes club_admin_stats_skeleton at
    // index 2.
    sIncludes = new BindingUtils.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"club_admin_stats_skeleton"}, new int[]{2}, new int[]{R.layout.club_admin_stats_skeleton});
    sViewsWithIds = new SparseIntArray();
    // Maps the stats id to index 3 so mapBindings can locate that view.
    sViewsWithIds.put(R.id.stats, 3);
  }

  /**
   * Bit 0x1 marks a change in the loading flow, 0x2 a change in the members flow, 0x4 a new view
   * model and 0x8 a full invalidation.
   */
  public long mDirtyFlags;
  public final BaseViewBinding2 statsSkeleton;

  public ClubAdminStatsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ClubAdminStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    mDirtyFlags = -1L;
    this.label.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statsSkeleton = (BaseViewBinding2) bindings[2];
    // The include is registered as a contained binding only if mapBindings produced one.
    if (this.statsSkeleton != null) {
      setContainedBinding(this.statsSkeleton);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the skeleton also counts, so the parent stays pending until the child has
    // run.
    if (statsSkeleton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots in executeBindings: 0 for the flow from
    // getWalletStatus, and 1 for the flow from getWalletTotal.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading(fieldId);
      case 1 :
        return onChangeViewModelMembers((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    // Only a whole-value change (BR._all) marks the visibility bit. Any other field id is reported
    // as unhandled.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMembers(kotlinx.coroutines.flow.StateFlow ViewModelMembers, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statsSkeleton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable AgentDetailsViewModel ViewModel) {
    // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model refreshes visibility and text
    // together.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMembersGetValue = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    kotlinx.coroutines.flow.StateFlow viewModelMembers = null;
    kotlinx.coroutines.flow.StateFlow viewModelLoading = null;
    AgentDetailsViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGetValueNot = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

    // Mask 0xd is 0x1|0x4|0x8: a loading change, a new view model or a full invalidation. Example:
    // if only the members flow changed (0x2), 0xd & 0x2 is 0 and this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getWalletStatus();
      }
      // Slot 0 is pointed at the flow just read, even when it is null, so the registration follows
      // any replacement of the view model.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
      }


      // read safeUnbox(viewModel.loading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = BindingUtils.safeUnbox(viewModelLoadingGetValue);
      // read !safeUnbox(viewModel.loading.getValue())
      viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
    }
    // Mask 0xe is 0x2|0x4|0x8: a change in the members flow, a new view model or a full
    // invalidation.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        // read viewModel.members
        viewModelMembers = viewModel.getWalletTotal();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMembers);


      if (viewModelMembers != null) {
        // read viewModel.members.getValue()
        viewModelMembersGetValue = (java.lang.String) viewModelMembers.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // the label shows when not loading, the skeleton while loading
      ViewExtensions.setVisibleOrHidden(this.label, viewModelLoadingGetValueNot);
      ViewExtensions.setVisibleOrHidden(this.statsSkeleton.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelMembersGetValue);
    }
    // The skeleton's pass runs on every call, whichever bits were set.
    executeBindingsOn(statsSkeleton);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set to 0x8 alone, which passes both masks. The skeleton is invalidated before
      // requestRebind so that one scheduled pass covers both bindings.
      mDirtyFlags = 0x8L;
    }
    statsSkeleton.invalidateAll();
    requestRebind();
  }
}
