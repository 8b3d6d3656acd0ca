/*
 * Binds a layout holding one LottieAnimationView with no bound expressions. Its dirty flag only
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding extends AbstractLottieBinding {
  /**
   * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public LottieBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView) {
    super(bindingComponent, root, animationView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing outside invalidateAll schedules a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to apply, a rebind just clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
