/*
 * When the animation ends, starts a 50 ms fade for every view in the list, all at the same time.
 * An empty list does nothing.
 */
package app.table.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

public final class FadeOutViewsEndListener implements Animator.AnimatorListener {

  public final AnimationRequest.AnimateBetsToPot spec;

  public final List<? extends View> views;

  public FadeOutViewsEndListener(List<? extends View> views, AnimationRequest.AnimateBetsToPot spec) {
    this.views = views;
    this.spec = spec;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
    List<? extends View> list = views;
    // The size is read once before the loop. Each animator from CardAnimations.fadeOut is started
    // and not kept, so none of them can be cancelled from here.
    for (int i = 0, size = list.size(); i < size; i++) {
      View v = list.get(i);
      ObjectAnimator anim = CardAnimations.fadeOut(v, 50L);
      anim.start();
    }
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
  }
}
