/*
 * Runnable that fades a view to alpha 0 after a 50 ms delay over 50 ms. It then runs
 * ResetViewRunnable with a ViewVisibilityTask built from onDone and the view.
 */
package app.table.animation;

import android.view.View;

import app.onboarding.MembersFilterDispatch;
import app.table.flow.ViewVisibilityTask;

public final class FadeOutAfterRotateRunnable implements Runnable {

  public final MembersFilterDispatch onDone;

  public final AnimationRequest.AnimateCardsDropping spec;

  public final View view;

  public FadeOutAfterRotateRunnable(TableAnimationHolder host, View view,
      AnimationRequest.AnimateCardsDropping spec, MembersFilterDispatch onDone) {
    this.view = view;
    this.spec = spec;
    this.onDone = onDone;
  }

  public void run() {
    ViewVisibilityTask task = new ViewVisibilityTask(onDone, 1, view);
    // No start() call is needed here: a ViewPropertyAnimator starts on its own on the next frame.
    view.animate()
        .alpha(0.0f)
        .setStartDelay(50L)
        .setDuration(50L)
        .withEndAction(new ResetViewRunnable(task, view));
  }
}
