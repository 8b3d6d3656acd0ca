/*
 * Binds a header icon and a recycler view to a view model. The icon is disabled while the view
 * model's isLoading LiveData holds true, and clicks on it go to the view model's navigateBack. The
 * LiveData is observed through local field slot 0, and its changes return through onFieldChange as
 * bit 0x1. Bit 0x2 marks a new view model and 0x4 a full invalidation. executeBindings clears
 * these bits and applies only the parts whose bits are set.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import agent.MelvaRioChangeAgentViewModel;
import binding.ClickListener;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;

public final class ItemRecyclerBinding extends AbstractListBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps back_text and recycler to indices 2 and 3. The recycler at index 3 is handed to the
    // base class.
    sViewsWithIds.put(R.id.back_text, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  /**
   * Forwards clicks to onItemClick with the id 1.
   */
  public final ClickListener clickListener;

  public long mDirtyFlags;

  public ItemRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    mDirtyFlags = -1L;
    this.headerIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll(), so the first pass can attach it.
    this.clickListener = new ClickListener(this, 1);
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
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isLoading LiveData registered in executeBindings.
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
    // Only BR._all counts as a change of the whole value. It sets bit 0x1 so the disabled state is
    // recomputed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MelvaRioChangeAgentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 is covered by mask 0x7 but not by 0x4. A new view model therefore refreshes the
      // disabled state without reattaching the click listener.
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
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    CommonViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData viewModelIsLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

    // Mask 0x7 covers all three bits. Example: after only an isLoading change, dirtyFlags is 0x1,
    // so this block and the disabled-state update run and the listener step is skipped.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Slot 0 follows the LiveData just read, even when it is null, so registration tracks the
      // current view model.
      updateLiveDataRegistration(0, viewModelIsLoading);


      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
      }


      // read safeUnbox(viewModel.isLoading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = BindingUtils.safeUnbox(viewModelIsLoadingGetValue);
    }
    // The listener object never changes, so it is attached only on full invalidation (0x4).
    if ((dirtyFlags & 0x4L) != 0) {

      this.headerIcon.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewExtensions.setDisabledWithAlpha(this.headerIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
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
    // viewModel
    CommonViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // A click with no view model bound does nothing. The id argument is not consulted, since
      // this binding creates a single listener.
      viewModel.navigateBack();
    }
  }

}
