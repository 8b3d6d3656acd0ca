/*
 * Holds a loading placeholder: a root LinearLayout that includes the same item skeleton layout
 * five times. It binds no data of its own. Invalidation, lifecycle owner, pending state and
 * binding passes are fanned out to the five included bindings. A single dirty bit records whether
 * this parent has run since the last invalidation.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowInfoSkeletonBinding extends AbstractEmptyBinding {
  public static final BindingUtils.IncludedLayouts sIncludes;

  static {
    // Six slots: the root at 0, and the five includes at 1 through 5, all attached to the root.
    sIncludes = new BindingUtils.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton});
  }

  public long mDirtyFlags;
  public final PlaceholderBinding2 itemOne;
  public final PlaceholderBinding2 itemTwo;
  public final PlaceholderBinding2 itemThree;
  public final PlaceholderBinding2 itemFour;
  public final PlaceholderBinding2 itemFive;

  public FollowInfoSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private FollowInfoSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mDirtyFlags = -1L;
    this.itemOne = (PlaceholderBinding2) bindings[1];
    // Each include is registered as a contained binding only when mapBindings returned it.
    if (this.itemOne != null) {
      setContainedBinding(this.itemOne);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.itemTwo = (PlaceholderBinding2) bindings[2];
    if (this.itemTwo != null) {
      setContainedBinding(this.itemTwo);
    }
    this.itemThree = (PlaceholderBinding2) bindings[3];
    if (this.itemThree != null) {
      setContainedBinding(this.itemThree);
    }
    this.itemFour = (PlaceholderBinding2) bindings[4];
    if (this.itemFour != null) {
      setContainedBinding(this.itemFour);
    }
    this.itemFive = (PlaceholderBinding2) bindings[5];
    if (this.itemFive != null) {
      setContainedBinding(this.itemFive);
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
    // Children are checked in order, and the first one with pending work ends the search.
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    if (itemFour.hasPendingBindings()) {
      return true;
    }
    if (itemFive.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no values to compute, so the flag is only cleared before each child runs its own
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemOne);
    executeBindingsOn(itemTwo);
    executeBindingsOn(itemThree);
    executeBindingsOn(itemFour);
    executeBindingsOn(itemFive);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemFour.setLifecycleOwner(lifecycleOwner);
    itemFive.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks the parent. Invalidating the children before requestRebind means the
      // scheduled pass finds them dirty as well.
      mDirtyFlags = 0x1L;
    }
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    itemFour.invalidateAll();
    itemFive.invalidateAll();
    requestRebind();
  }
}
