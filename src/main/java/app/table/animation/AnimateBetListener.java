/*
 * Listener that, when an animation ends, can fade the image view out and then calls two optional
 * callbacks.
 */
package app.table.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimateBetListener implements Animator.AnimatorListener {

  public final boolean animate;

  public final Function0<Unit> onFinish;

  public final Function0<Unit> onStartAction;

  public final AnimationRequest.AnimateBet spec;

  public final AppCompatImageView view;

  public AnimateBetListener(
      boolean animate,
      AppCompatImageView view,
      AnimationRequest.AnimateBet spec,
      Function0<Unit> onFinish,
      Function0<Unit> onStartAction) {
    this.animate = animate;
    this.view = view;
    this.spec = spec;
    this.onFinish = onFinish;
    this.onStartAction = onStartAction;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
    // When animate is true, a 50 ms fade is started. HideViewThenCallListener makes the view
    // invisible and calls onStartAction only after that fade ends.
    if (animate) {
      AppCompatImageView v = view;
      ObjectAnimator anim = CardAnimations.fadeOut(v, 50L);
      anim.addListener(new HideViewThenCallListener(v, onStartAction));
      anim.start();
    }
    // onFinish does not wait for the fade. It runs right after the fade is started rather than
    // when the fade ends, and a null onFinish is skipped.
    Function0<Unit> finish = onFinish;
    if (finish != null) {
      finish.invoke();
    }
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
  }
}
