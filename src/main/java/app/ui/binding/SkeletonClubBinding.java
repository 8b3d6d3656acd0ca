/*
 * Binds a loading skeleton: a shimmer layout around a container of three included
 * skeleton_list_item_club bindings. No variables are bound; the only dirty bit, 0x1, is set by
 * invalidateAll, which the constructor calls. That bit makes executeBindings attach the shimmer
 * state listener before running the three child bindings. Lifecycle owner, invalidation and the
 * pending check are passed on to the children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;

public final class SkeletonClubBinding extends EmptyStateBinding5 {

  /**
   * Five slots: the container at index 1 includes three skeleton_list_item_club layouts bound at
   * indices 2 to 4, and index 0 holds the shimmer layout.
   */
  public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(5);
  static {
    final String[] tmpInclude0 = new String[]{"skeleton_list_item_club", "skeleton_list_item_club", "skeleton_list_item_club"};
    sIncludes.setIncludes(1, tmpInclude0, new int[]{2, 3, 4}, new int[]{R.layout.skeleton_list_item_club, R.layout.skeleton_list_item_club, R.layout.skeleton_list_item_club});
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1;
  public final ShimmerLayout shimmerLayout;
  public final SimpleBinding2 itemOne;
  public final SimpleBinding2 itemTwo;
  public final SimpleBinding2 itemThree;

  public SkeletonClubBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  // The views are mapped before the superclass constructor runs.
  private SkeletonClubBinding(DataBindingComponent bindingComponent, View root, Object[] items) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = (ShimmerLayout) items[0];
    this.shimmerLayout.setTag(null);
    ((LinearLayoutCompat) items[1]).setTag(null);
    this.itemOne = (SimpleBinding2) items[2];
    if (this.itemOne != null) {
      // Each included binding that was found is registered as contained in this one.
      setContainedBinding(this.itemOne);
    }
    this.itemTwo = (SimpleBinding2) items[3];
    if (this.itemTwo != null) {
      setContainedBinding(this.itemTwo);
    }
    this.itemThree = (SimpleBinding2) items[4];
    if (this.itemThree != null) {
      setContainedBinding(this.itemThree);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on a pass that follows invalidateAll, not on every rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewExtensions.attachShimmerStateListener(this.shimmerLayout);
    }
    // The child bindings run on every pass, after the shimmer step.
    executeBindingsOn(itemOne);
    executeBindingsOn(itemTwo);
    executeBindingsOn(itemThree);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.itemOne.setLifecycleOwner(lifecycleOwner);
    this.itemTwo.setLifecycleOwner(lifecycleOwner);
    this.itemThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs the bit, then invalidates the three children so they rebind along
        // with this one.
        mDirtyFlags = 0x1L;
    }
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    requestRebind();
  }

}
