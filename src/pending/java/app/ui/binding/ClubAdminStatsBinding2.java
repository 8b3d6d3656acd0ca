package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melvario.AgentDetailsViewModel;
import app.poker.ui.ViewExtensions;

import com.google.android.material.textview.MaterialTextView;

/**
 * Shows the member text when not loading and the included skeleton while loading.
 */
public final class ClubAdminStatsBinding2 extends AbstractTextBinding {
  public static final t1.k_2.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the label, 2 the included skeleton, and 3 the stats view.
    sIncludes = new t1.k_2.d_2(4);
    sIncludes.a(0,
        new int[]{2},
        new int[]{R.layout.club_admin_stats_skeleton},
        new String[]{"club_admin_stats_skeleton"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stats, 3);
  }

  /**
   * 0x1 means loading changed, 0x2 members changed, 0x4 a new view model, and 0x8 a full rebind.
   */
  public long mDirtyFlags;
  public final BaseViewBinding2 statsSkeleton;

  public ClubAdminStatsBinding2(@Nullable t1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ClubAdminStatsBinding2(t1.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    mDirtyFlags = -1L;
    this.label.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statsSkeleton = (BaseViewBinding2) bindings[2];
    if (this.statsSkeleton != null) {
      this.statsSkeleton.K = this;
    }
    K(root);
    y();
  }

  @Override
  public final boolean w() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (statsSkeleton.w()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading(fieldId);
      case 1 :
        return onChangeViewModelMembers((kotlinx.coroutines.flow.s0_2) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMembers(kotlinx.coroutines.flow.s0_2 ViewModelMembers, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void I(androidx.lifecycle.y_2 lifecycleOwner) {
    super.I(lifecycleOwner);
    statsSkeleton.I(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable AgentDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    k(126);
    super.E();
  }

  @Override
  public final void o() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMembersGetValue = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    kotlinx.coroutines.flow.i0_2 viewModelMembers = null;
    kotlinx.coroutines.flow.i0_2 viewModelLoading = null;
    AgentDetailsViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGetValueNot = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

    // 0xd is loading, view model or rebind; a change to members alone skips this block.
    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.loading;
      }
      // Subscribes to loading under id 0; with a null view model this clears the old subscription.
      t1.n_2.a(this, 0, viewModelLoading);


      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.B.getValue();
      }


      // read safeUnbox(viewModel.loading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = t1.k_2.H(viewModelLoadingGetValue);
      // read !safeUnbox(viewModel.loading.getValue())
      viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
    }
    // 0xe is members, view model or rebind, which keeps the text apart from the loading state.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        // read viewModel.members
        viewModelMembers = viewModel.members;
      }
      // Subscribes to members under id 1 so that new values set bit 0x2.
      t1.n_2.a(this, 1, viewModelMembers);


      if (viewModelMembers != null) {
        // read viewModel.members.getValue()
        viewModelMembersGetValue = (java.lang.String) viewModelMembers.B.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // the label shows when not loading, the skeleton while loading
      ViewExtensions.setVisibleOrHidden(this.label, viewModelLoadingGetValueNot);
      ViewExtensions.setVisibleOrHidden(this.statsSkeleton.E, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      u1.f_2.b(this.label, viewModelMembersGetValue);
    }
    // The skeleton's own pending bindings run at the end of every pass.
    statsSkeleton.p();
  }

  @Override
  public final void y() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The skeleton is marked for rebind together with this binding.
    statsSkeleton.y();
    E();
  }
}
