/*
 * Binds a card of three text views and three shimmer placeholders to four StateFlows of a
 * UserInfoViewModel. Each flow is observed in its own slot, and an emission sets one dirty bit
 * through onFieldChange, while setViewModel and invalidateAll set bits 0x10 and 0x20.
 * executeBindings takes and clears the bits under the lock, then re-reads, re-registers and pushes
 * only the parts whose bits are set. The isStatsLoading value decides which group, placeholders or
 * texts, gets the true flag.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.UserInfoViewModel;
import app.poker.ui.ViewExtensions;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemCardBinding extends TextTripletBinding {

  /**
   * Maps the listed view ids to binding indices 7 to 9, after the indices 0 to 6 taken by the
   * mapped layout views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_second, 7);
    sViewsWithIds.put(R.id.shimmer_third, 8);
    sViewsWithIds.put(R.id.shimmer_first, 9);
  }
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerFirst;
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerSecond;
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerThird;

  /**
   * Starts with every bit set, so a rebind counts as pending until the constructor's invalidateAll
   * narrows it to 0x20.
   */
  public long mDirtyFlags = -1;
  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 10-slot array: index 0 is the ConstraintLayout, the text views sit at 1,
    // 3 and 5 and the shimmers at 2, 4 and 6.
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are mapped before the superclass constructor runs.
  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.shimmerFirst = (io.supercharge.shimmerlayout.ShimmerLayout) bindings[2];
    this.shimmerFirst.setTag(null);
    this.shimmerSecond = (io.supercharge.shimmerlayout.ShimmerLayout) bindings[4];
    this.shimmerSecond.setTag(null);
    this.shimmerThird = (io.supercharge.shimmerlayout.ShimmerLayout) bindings[6];
    this.shimmerThird.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    // Marking the whole binding dirty makes the first executeBindings fill every view.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration: 0 getVpipText, 1 getPfrText,
    // 2 isStatsLoading, 3 getHandsCountText; an emission arrives with fieldId 0, the only id that
    // marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel0(fieldId);
      case 1 :
        return onChangeViewModel1(fieldId);
      case 2 :
        return onChangeViewModel2(fieldId);
      case 3 :
        return onChangeViewModel3(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String detail = null;
    boolean viewModelIsReady = false;
    boolean viewModelIsNotReady = false;
    app.model.UserInfoViewModel viewModel = this.viewModel;
    StateFlow<String> viewModelTitle = null;
    StateFlow<String> viewModelDetail = null;
    StateFlow<String> viewModelSubtitle = null;
    java.lang.String subtitle = null;
    StateFlow<Boolean> viewModelIsReady1 = null;

    // 0x3f covers all six bits; each inner mask joins one flow's bit with 0x10 and 0x20, so a new
    // view model or a full invalidation re-reads all four flows while an emission re-reads only
    // its own.
    if ((dirtyFlags & 0x3f) != 0) {


      // For example, a getVpipText emission sets 0x1, which passes only this 0x31 test, so only
      // thirdText is rewritten.
      if ((dirtyFlags & 0x31) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getVpipText();
        }
        // Re-registering slot 0 follows the current view model's flow and drops the observer on a
        // replaced one.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          title = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x34) != 0) {

        if (viewModel != null) {
          // read viewModel.isReady
          viewModelIsReady1 = viewModel.isStatsLoading();
        }
        // The loading value is unboxed with a null value, or a missing view model or flow, read as
        // false.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsReady1);


        // read viewModel.isReady.getValue()
        viewModelIsReady = BindingUtils.safeUnbox(viewModelIsReady1 != null ? viewModelIsReady1.getValue() : null);
        // read !viewModel.isReady.getValue()
        viewModelIsNotReady = !viewModelIsReady;
      }
      if ((dirtyFlags & 0x32) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getPfrText();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubtitle);


        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.getValue()
          subtitle = viewModelSubtitle.getValue();
        }
      }
      if ((dirtyFlags & 0x38) != 0) {

        if (viewModel != null) {
          // read viewModel.detail
          viewModelDetail = viewModel.getHandsCountText();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDetail);


        if (viewModelDetail != null) {
          // read viewModel.detail.getValue()
          detail = viewModelDetail.getValue();
        }
      }
    }
    // The placeholders receive the isStatsLoading value and the texts its negation, so the two
    // groups always get opposite flags.
    if ((dirtyFlags & 0x34) != 0) {

      ViewExtensions.setVisibleOrHidden(this.shimmerFirst, viewModelIsReady);
      ViewExtensions.setVisibleOrHidden(this.shimmerSecond, viewModelIsReady);
      ViewExtensions.setVisibleOrHidden(this.shimmerThird, viewModelIsReady);
      ViewExtensions.setVisibleOrHidden(this.firstText, viewModelIsNotReady);
      ViewExtensions.setVisibleOrHidden(this.secondText, viewModelIsNotReady);
      ViewExtensions.setVisibleOrHidden(this.thirdText, viewModelIsNotReady);
    }
    if ((dirtyFlags & 0x32) != 0) {

      // The getPfrText value goes to firstText, getHandsCountText to secondText and getVpipText to
      // thirdText.
      TextViewBindingAdapter.setText(this.firstText, subtitle);
    }
    if ((dirtyFlags & 0x38) != 0) {

      TextViewBindingAdapter.setText(this.secondText, detail);
    }
    if ((dirtyFlags & 0x31) != 0) {

      TextViewBindingAdapter.setText(this.thirdText, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of ORing is enough here because 0x20 is inside every mask in
        // executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(app.model.UserInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next executeBindings read and observe all four flows of the new view
      // model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }
}
