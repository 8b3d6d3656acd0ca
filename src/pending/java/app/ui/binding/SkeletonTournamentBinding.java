/*
 * Builds a loading placeholder: a ShimmerLayout root wrapping a LinearLayout that includes the
 * same tournament list item skeleton three times. The three included bindings go to the base
 * class, which exposes them as icon, container and label. Every lifecycle, invalidation,
 * pending-state and binding call is passed on to all three. Bits 0x1, 0x2 and 0x4 belong to the
 * three local field slots and 0x8 to full invalidation, but executeBindings only clears them and
 * runs the children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonTournamentBinding extends IconLabelBinding {
  public static final BindingUtils.IncludedLayouts sIncludes;

  static {
    // Five slots: the ShimmerLayout at 0, the LinearLayout at 1 that holds the includes, and the
    // three includes at 2, 3 and 4.
    sIncludes = new BindingUtils.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"skeleton_list_item_tournament", "skeleton_list_item_tournament", "skeleton_list_item_tournament"}, new int[]{2, 3, 4}, new int[]{R.layout.skeleton_list_item_tournament, R.layout.skeleton_list_item_tournament, R.layout.skeleton_list_item_tournament});
  }

  public long mDirtyFlags;

  public SkeletonTournamentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private SkeletonTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyBinding2) bindings[2]
        , (EmptyBinding2) bindings[3]
        , (EmptyBinding2) bindings[4]
        );
    mDirtyFlags = -1L;
    // Each include is registered as a contained binding only when it is present.
    if (icon != null) {
      this.setContainedBinding(icon);
    }
    if (container != null) {
      this.setContainedBinding(container);
    }
    if (label != null) {
      this.setContainedBinding(label);
    }
    ((ShimmerLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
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
    // A child with pending work keeps the parent pending even when the parent's own flags are
    // clear.
    if (icon.hasPendingBindings()) {
      return true;
    }
    if (container.hasPendingBindings()) {
      return true;
    }
    if (label.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 map to bits 0x1, 0x2 and 0x4. Any other slot is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstItem(fieldId);
      case 1 :
        return onChangeSecondItem(fieldId);
      case 2 :
        return onChangeThirdItem(fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstItem(int fieldId) {
    // Only a whole-value change (BR._all) sets the bit.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondItem(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdItem(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No values are derived here, so the flags are cleared before the children run in the order
      // icon, container, label.
      mDirtyFlags = 0;
    }
    icon.executePendingBindings();
    container.executePendingBindings();
    label.executePendingBindings();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icon.setLifecycleOwner(lifecycleOwner);
    container.setLifecycleOwner(lifecycleOwner);
    label.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The children are marked for rebind before requestRebind(), so the pass that gets scheduled finds them
      // dirty as well.
      mDirtyFlags = 0x8L;
    }
    icon.invalidateAll();
    container.invalidateAll();
    label.invalidateAll();
    requestRebind();
  }
}
