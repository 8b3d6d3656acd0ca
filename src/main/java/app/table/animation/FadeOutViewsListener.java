/*
 * When the animation ends, starts a 50 ms fade on every view in the list and then calls onEnd if
 * it is set.
 */
package app.table.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FadeOutViewsListener implements Animator.AnimatorListener {

  public final Function0<Unit> onEnd;
  public final AnimationRequest.AnimateBetsToPot spec;
  public final List<? extends View> views;

  public FadeOutViewsListener(
      List<? extends View> views,
      Function0<Unit> onEnd,
      AnimationRequest.AnimateBetsToPot spec) {
    this.views = views;
    this.onEnd = onEnd;
    this.spec = spec;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
    // With an empty list no fade starts, and only onEnd runs.
    List<? extends View> list = views;
    for (int i = 0, size = list.size(); i < size; i++) {
      View v = list.get(i);
      ObjectAnimator anim = CardAnimations.fadeOut(v, 50L);
      anim.start();
    }
    // onEnd runs right after the fades are started, not after they finish, so the views may still
    // be partly visible when it is called.
    Function0<Unit> cb = onEnd;
    if (cb != null) {
      cb.invoke();
    }
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
  }
}
