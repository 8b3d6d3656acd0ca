/*
 * Shows a FrameLayout root holding an image, and toggles the root's visibility from the
 * MutableStateFlow returned by getDeleteSucceeded on a DeleteAccountDialogViewModel. Clicks on
 * either the root or the image pass through two ClickListener objects into onItemClick. Both cases
 * call the view model's onDeleteButtonClicked. Dirty bits decide which parts executeBindings
 * reapplies: 0x1 for a flow change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import binding.ClickListener;
import app.di3.DeleteAccountDialogViewModel;
import app.poker.ui.ViewExtensions;

public final class ItemToggleBinding extends AbstractImageBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps off_text and back_text to indices 2 and 3 so mapBindings can locate them.
    sViewsWithIds.put(R.id.off_text, 2);
    sViewsWithIds.put(R.id.back_text, 3);
  }

  @NonNull
  public final FrameLayout mboundView0;
  /**
   * Carries id 2 and is attached to the image.
   */
  public final ClickListener clickListenerTwo;
  /**
   * Carries id 1 and is attached to the root.
   */
  public final ClickListener clickListenerOne;

  public long mDirtyFlags;

  public ItemToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    mDirtyFlags = -1L;
    this.image.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.clickListenerTwo = new ClickListener(this, 2);
    this.clickListenerOne = new ClickListener(this, 1);
    // Both listeners are created before invalidateAll, so they already exist when the first pass
    // attaches them.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the flow registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleFlow((kotlinx.coroutines.flow.Flow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisibleFlow(kotlinx.coroutines.flow.Flow ViewModelVisibleFlow, int fieldId) {
    // A change reported with field id 0 sets bit 0x1 so visibility is recomputed. Other ids are
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DeleteAccountDialogViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 passes mask 0x7 but not 0x4, so visibility refreshes while the listeners stay as
      // they are.
      mDirtyFlags |= 0x2L;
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
    java.lang.Boolean viewModelVisibleFlowGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlowValue = false;
    kotlinx.coroutines.flow.MutableStateFlow viewModelVisibleFlow = null;
    DeleteAccountDialogViewModel viewModel = this.viewModel;

    // Example: a flow emission sets 0x1. Since 0x1 & 0x7 is nonzero, the value is read again, and
    // since 0x1 & 0x4 is 0, the listeners are left alone.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.visibleFlow
        viewModelVisibleFlow = viewModel.getDeleteSucceeded();
      }
      // Registration is pointed at the current flow on each pass through this block, following any
      // replacement of the view model.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibleFlow);


      if (viewModelVisibleFlow != null) {
        // read viewModel.visibleFlow.getValue()
        viewModelVisibleFlowGetValue = (java.lang.Boolean) viewModelVisibleFlow.getValue();
      }


      // read safeUnbox(viewModel.visibleFlow.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlowValue = BindingUtils.safeUnbox(viewModelVisibleFlowGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listeners are fixed objects, so they are attached only under the full-invalidation
      // bit.
      this.image.setOnClickListener(this.clickListenerTwo);
      this.mboundView0.setOnClickListener(this.clickListenerOne);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewExtensions.setVisibleOrHidden(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleFlowValue);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int callbackArg_0) {
    // Id 1 comes from the root and id 2 from the image. Both lead to the same call, and a null
    // view model makes the click do nothing.
    switch (callbackArg_0) {
      case 1: {
        DeleteAccountDialogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onDeleteButtonClicked();
        }
        break;
      }
      case 2: {
        DeleteAccountDialogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onDeleteButtonClicked();
        }
        break;
      }
    }
  }

}
