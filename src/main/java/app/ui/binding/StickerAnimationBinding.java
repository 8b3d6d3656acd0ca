/*
 * Binds a layout that includes nine copies of one layout, each held as a LottieAnimationBinding
 * child. The binding has no variables of its own: it only records in dirtyFlags which children
 * reported a change. It forwards the lifecycle owner, invalidation, pending checks and execution
 * to all nine children. onFieldChange turns a child's handler id into its bit, and
 * hasPendingBindings reports those bits or any child's pending work. executeBindings clears the
 * bits before flushing every child.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for sticker animation layout
 */
public final class StickerAnimationBinding extends NineSlotBinding {

  /**
   * There are ten slots: the view at index 0 holds the includes, and indexes 1 to 9 receive the
   * nine child bindings.
   */
  public static final BindingUtils.IncludedLayouts INCLUDED_LAYOUTS = new BindingUtils.IncludedLayouts(10);

  /**
   * One bit per child binding, 0x1 to 0x100 for slots 0 to 8, plus 0x200 as the full-rebind bit
   * that invalidateAll() sets.
   */
  public long dirtyFlags;

  static {
    // Every slot names the same layout, so the nine layout ids are equal too.
    String[] layouts = new String[]{
        "layout_sticker_animation_dummy", "layout_sticker_animation_dummy", "layout_sticker_animation_dummy",
        "layout_sticker_animation_dummy", "layout_sticker_animation_dummy", "layout_sticker_animation_dummy",
        "layout_sticker_animation_dummy", "layout_sticker_animation_dummy", "layout_sticker_animation_dummy"
    };
    INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{
        2131558686, 2131558686, 2131558686, 2131558686, 2131558686, 2131558686, 2131558686,
        2131558686, 2131558686
    });
  }

  public StickerAnimationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view,
                                 @NonNull LottieAnimationBinding lottieAnimationBinding, @NonNull LottieAnimationBinding lottieAnimationBinding2,
                                 @NonNull LottieAnimationBinding lottieAnimationBinding3, @NonNull LottieAnimationBinding lottieAnimationBinding4,
                                 @NonNull LottieAnimationBinding lottieAnimationBinding5, @NonNull LottieAnimationBinding lottieAnimationBinding6,
                                 @NonNull LottieAnimationBinding lottieAnimationBinding7, @NonNull LottieAnimationBinding lottieAnimationBinding8,
                                 @NonNull LottieAnimationBinding lottieAnimationBinding9) {
    super(dataBindingComponent, view, lottieAnimationBinding, lottieAnimationBinding2, lottieAnimationBinding3,
        lottieAnimationBinding4, lottieAnimationBinding5, lottieAnimationBinding6, lottieAnimationBinding7,
        lottieAnimationBinding8, lottieAnimationBinding9);
  }

  @Override
  public final boolean onFieldChange(int item, Object object, int localFieldId) {
    boolean changed = false;
    switch (item) {
      case 0: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem0(localFieldId);
      }
      case 1: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem1(localFieldId);
      }
      case 2: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem2(localFieldId);
      }
      case 3: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem3(localFieldId);
      }
      case 4: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem4(localFieldId);
      }
      case 5: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem5(localFieldId);
      }
      case 6: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem6(localFieldId);
      }
      case 7: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        return onChangeItem7(localFieldId);
      }
      case 8: {
        LottieAnimationBinding binding = (LottieAnimationBinding) object;
        if (localFieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x100L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    firstBinder.setLifecycleOwner(LifecycleOwner);
    secondBinder.setLifecycleOwner(LifecycleOwner);
    thirdBinder.setLifecycleOwner(LifecycleOwner);
    fourthBinder.setLifecycleOwner(LifecycleOwner);
    fifthBinder.setLifecycleOwner(LifecycleOwner);
    sixthBinder.setLifecycleOwner(LifecycleOwner);
    seventhBinder.setLifecycleOwner(LifecycleOwner);
    eighthBinder.setLifecycleOwner(LifecycleOwner);
    ninthBinder.setLifecycleOwner(LifecycleOwner);
  }

  /**
   * Each onChangeItemN sets bit 1 << N, so slot 0 sets 0x1 and slot 7 sets 0x80; case 8 in
   * onFieldChange inlines the same rule for 0x100.
   */
  public final boolean onChangeItem0(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem1(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem2(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem3(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem4(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem5(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem6(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem7(int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    firstBinder.executePendingBindings();
    secondBinder.executePendingBindings();
    thirdBinder.executePendingBindings();
    fourthBinder.executePendingBindings();
    fifthBinder.executePendingBindings();
    sixthBinder.executePendingBindings();
    seventhBinder.executePendingBindings();
    eighthBinder.executePendingBindings();
    ninthBinder.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (firstBinder.hasPendingBindings()) {
      return true;
    }
    if (secondBinder.hasPendingBindings()) {
      return true;
    }
    if (thirdBinder.hasPendingBindings()) {
      return true;
    }
    if (fourthBinder.hasPendingBindings()) {
      return true;
    }
    if (fifthBinder.hasPendingBindings()) {
      return true;
    }
    if (sixthBinder.hasPendingBindings()) {
      return true;
    }
    if (seventhBinder.hasPendingBindings()) {
      return true;
    }
    if (eighthBinder.hasPendingBindings()) {
      return true;
    }
    if (ninthBinder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 512L;
    }
    firstBinder.invalidateAll();
    secondBinder.invalidateAll();
    thirdBinder.invalidateAll();
    fourthBinder.invalidateAll();
    fifthBinder.invalidateAll();
    sixthBinder.invalidateAll();
    seventhBinder.invalidateAll();
    eighthBinder.invalidateAll();
    ninthBinder.invalidateAll();
    requestRebind();
  }
}
