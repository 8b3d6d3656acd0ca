/*
 * Runnable that rotates a view to the given angle while scaling it to half size over 300 ms. At
 * the start it shows the view and starts the extra animator. At the end,
 * FadeOutAfterRotateRunnable fades the view out.
 */
package app.table.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import app.onboarding.MembersFilterDispatch;

public final class RotateShrinkRunnable implements Runnable {

  public final ObjectAnimator animator;

  public final float rotation;

  public final TableAnimationHolder host;

  public final MembersFilterDispatch onDone;

  public final AnimationRequest.AnimateCardsDropping spec;

  public final View view;

  public RotateShrinkRunnable(View view, float rotation, AnimationRequest.AnimateCardsDropping spec,
      ObjectAnimator animator, TableAnimationHolder host, MembersFilterDispatch onDone) {
    this.view = view;
    this.rotation = rotation;
    this.spec = spec;
    this.animator = animator;
    this.host = host;
    this.onDone = onDone;
  }

  public void run() {
    // Timeline example: the rotate and shrink run from 0 to 300 ms, then the fade waits 50 ms and
    // lasts 50 ms, so the view is transparent at about 400 ms.
    view.animate()
        .rotation(rotation)
        .scaleX(0.5f)
        .scaleY(0.5f)
        .setDuration(300L)
        .withStartAction(new ShowAndStartRunnable(view, animator))
        .withEndAction(new FadeOutAfterRotateRunnable(host, view, spec, onDone))
        .start();
  }
}
