/*
 * Binds a loading-skeleton layout: a ShimmerLayout that holds a LinearLayoutCompat with four
 * included skeleton game rows. The constructor maps the six view slots, adopts the four row
 * bindings as children, then invalidates. executeBindings attaches a shimmer state listener when
 * bit 1 is dirty, then runs each row's bindings. Lifecycle owner, pending checks and invalidation
 * are all passed down to the four rows, so the rows refresh together with this binding.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.poker.ui.ViewExtensions;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ClubDetailsGameSkeletonBinding extends PlainBindingBase {
  /**
   * Describes the includes: slot 1, the LinearLayoutCompat, hosts four copies of the same skeleton
   * row layout in slots 2 to 5, out of six slots in total.
   */
  public static final BindingUtils.IncludedLayouts INCLUDES;

  public final ShimmerLayout shimmerLayout;

  public final BaseBinding8 gameItemOne;

  public final BaseBinding8 gameItemTwo;

  public final BaseBinding8 gameItemThree;

  public final BaseBinding8 gameItemFour;

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll narrows it to 1, the only
   * bit executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new BindingUtils.IncludedLayouts(6);
    String[] layouts = new String[]{"skeleton_list_item_club_details_game", "skeleton_list_item_club_details_game", "skeleton_list_item_club_details_game", "skeleton_list_item_club_details_game"};
    INCLUDES.setIncludes(1, layouts, new int[]{2, 3, 4, 5}, new int[]{R.layout.skeleton_list_item_club_details_game, R.layout.skeleton_list_item_club_details_game, R.layout.skeleton_list_item_club_details_game, R.layout.skeleton_list_item_club_details_game});
  }

  public ClubDetailsGameSkeletonBinding(DataBindingComponent component, View root) {
    // Resolves the views into a six-element array. Slot 0 is the root shimmer layout and slots 2
    // to 5 hold the bindings of the included rows.
    this(component, root, BindingUtils.mapBindings(component, root, 6, INCLUDES, null));
  }

  private ClubDetailsGameSkeletonBinding(DataBindingComponent component, View root, Object[] view) {
    super(component, root, 0);
    this.shimmerLayout = (ShimmerLayout) view[0];
    this.shimmerLayout.setTag(null);
    ((LinearLayoutCompat) view[1]).setTag(null);
    this.gameItemOne = (app.ui.binding.BaseBinding8) view[2];
    // Each row is adopted as a child binding only when its slot produced one.
    if (this.gameItemOne != null) {
      setContainedBinding(this.gameItemOne);
    }

    this.gameItemTwo = (app.ui.binding.BaseBinding8) view[3];
    if (this.gameItemTwo != null) {
      setContainedBinding(this.gameItemTwo);
    }

    this.gameItemThree = (app.ui.binding.BaseBinding8) view[4];
    if (this.gameItemThree != null) {
      setContainedBinding(this.gameItemThree);
    }

    this.gameItemFour = (app.ui.binding.BaseBinding8) view[5];
    if (this.gameItemFour != null) {
      setContainedBinding(this.gameItemFour);
    }

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.gameItemOne.setLifecycleOwner(lifecycleOwner);
    this.gameItemTwo.setLifecycleOwner(lifecycleOwner);
    this.gameItemThree.setLifecycleOwner(lifecycleOwner);
    this.gameItemFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock. A concurrent invalidateAll is therefore
    // either seen in this run or left for the next one, never lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // Bit 1 is set only by invalidateAll and by the initial -1. The listener is thus attached on a
    // full invalidation, not on every rebind.
    if ((dirtyFlags & 1L) != 0L) {
      ViewExtensions.attachShimmerStateListener(this.shimmerLayout);
    }

    // The child rows are executed whatever this binding's own flags say.
    executeBindingsOn(this.gameItemOne);
    executeBindingsOn(this.gameItemTwo);
    executeBindingsOn(this.gameItemThree);
    executeBindingsOn(this.gameItemFour);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks its own flags first under the lock, then each row in order, and returns on the first
    // one with pending work.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.gameItemOne.hasPendingBindings()) {
      return true;
    } else if (this.gameItemTwo.hasPendingBindings()) {
      return true;
    } else if (this.gameItemThree.hasPendingBindings()) {
      return true;
    } else if (this.gameItemFour.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets exactly bit 1 and drops any other bits. It then invalidates the rows before making a
      // single rebind request that covers all of them.
      this.mDirtyFlags = 1L;
    }

    this.gameItemOne.invalidateAll();
    this.gameItemTwo.invalidateAll();
    this.gameItemThree.invalidateAll();
    this.gameItemFour.invalidateAll();
    this.requestRebind();
  }
}
