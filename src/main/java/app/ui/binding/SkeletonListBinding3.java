/*
 * Binds a shimmer placeholder list: a shimmer root holds a container with four included copies of
 * one skeleton row layout, each with its own nested binding. The parent has no variables;
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * four rows, so they are refreshed, checked and observed together.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonListBinding3
    extends ItemBinding2 {

  public static final BindingUtils.IncludedLayouts includedLayouts;

  /**
   * All bits set until the constructor's invalidateAll() sets it to 1.
   */
  public long dirtyFlags = -1L;

  public final DataBindingBase skeletonItem1;

  public final DataBindingBase skeletonItem2;

  public final DataBindingBase skeletonItem3;

  public final DataBindingBase skeletonItem4;

  static {
    // Six slots: 0 the shimmer root, 1 the container, 2 to 5 the four row includes, all of the
    // same layout placed inside slot 1.
    includedLayouts = new BindingUtils.IncludedLayouts(6);
    includedLayouts.setIncludes(1, new String[] {"list_item_hand_history_skeleton4","list_item_hand_history_skeleton4","list_item_hand_history_skeleton4","list_item_hand_history_skeleton4"}, new int[] {2,3,4,5}, new int[] {2131558736,2131558736,2131558736,2131558736});
  }

  public SkeletonListBinding3(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, includedLayouts, null));
  }

  private SkeletonListBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] mappedBindings) {
    super(bindingComponent, root, 0);
    final ShimmerLayout shimmer = (ShimmerLayout) mappedBindings[0];
    shimmer.setTag(null);
    final LinearLayoutCompat skeletonContainer = (LinearLayoutCompat) mappedBindings[1];
    skeletonContainer.setTag(null);
    this.skeletonItem1 = (DataBindingBase) mappedBindings[2];
    // Each non-null row is registered as a child; invalidateAll() below dereferences all four
    // without checks, so the layout must provide every include.
    if (this.skeletonItem1 != null) {
      setContainedBinding(this.skeletonItem1);
    }
    this.skeletonItem2 = (DataBindingBase) mappedBindings[3];
    if (this.skeletonItem2 != null) {
      setContainedBinding(this.skeletonItem2);
    }
    this.skeletonItem3 = (DataBindingBase) mappedBindings[4];
    if (this.skeletonItem3 != null) {
      setContainedBinding(this.skeletonItem3);
    }
    this.skeletonItem4 = (DataBindingBase) mappedBindings[5];
    if (this.skeletonItem4 != null) {
      setContainedBinding(this.skeletonItem4);
    }
    setRootTag(root);
    // invalidate all flags to apply to a view
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Runs each row's pending bindings in this same pass, rows one to four.
    executeBindingsOn(this.skeletonItem1);
    executeBindingsOn(this.skeletonItem2);
    executeBindingsOn(this.skeletonItem3);
    executeBindingsOn(this.skeletonItem4);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default: 	return false;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if the parent has a bit set or any row does; the first pending one ends the check.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (skeletonItem1.hasPendingBindings()) {
      return true;
    }
    if (skeletonItem2.hasPendingBindings()) {
      return true;
    }
    if (skeletonItem3.hasPendingBindings()) {
      return true;
    }
    if (skeletonItem4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Invalidates this binding and all four rows before requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    skeletonItem1.invalidateAll();
    skeletonItem2.invalidateAll();
    skeletonItem3.invalidateAll();
    skeletonItem4.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Rows share the owner so any LiveData they observe follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    skeletonItem1.setLifecycleOwner(lifecycleOwner);
    skeletonItem2.setLifecycleOwner(lifecycleOwner);
    skeletonItem3.setLifecycleOwner(lifecycleOwner);
    skeletonItem4.setLifecycleOwner(lifecycleOwner);
  }
}
