/*
 * Runnable that starts a 50 ms fade on an image view. HideViewOnEndListener hides the view and
 * calls onEnd when the fade ends.
 */
package app.table.animation;

import android.animation.ObjectAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimationStartRunnable implements Runnable {

  public final Function0<Unit> onEnd;
  public final Function0<Unit> onStart;
  public final AppCompatImageView view;

  public AnimationStartRunnable(
      AppCompatImageView view,
      AnimationRequest.AnimatePlayerWon spec,
      Function0<Unit> onStart,
      Function0<Unit> onEnd) {
    this.view = view;
    this.onStart = onStart;
    this.onEnd = onEnd;
  }

  public void run() {
    AppCompatImageView v = view;
    ObjectAnimator anim = CardAnimations.fadeOut(v, 50L);
    anim.addListener(new HideViewOnEndListener(v, onEnd));
    anim.start();

    // onStart is called right after start() returns, not when the fade finishes. A null onStart is
    // skipped.
    Function0<Unit> cb = onStart;
    if (cb != null) {
      cb.invoke();
    }
  }
}
