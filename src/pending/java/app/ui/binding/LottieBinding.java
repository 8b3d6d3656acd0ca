package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps one Lottie view and has no variables, so its passes only clear the pending flag.
 */
public final class LottieBinding extends AnimationBinding2 {
  public long mDirtyFlags;

  public LottieBinding(t1.e_2 bindingComponent, View root, LottieAnimationView animationView) {
    super(bindingComponent, root, animationView);
  }

  @Override
  public final void y() {
    synchronized(this) {
        // Replaces the flags so w() stays true until o() runs.
        mDirtyFlags = 0x1L;
    }
    E();
  }

  @Override
  public final boolean w() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void o() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
