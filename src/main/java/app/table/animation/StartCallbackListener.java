/*
 * Calls an optional callback when the animation starts. End, repeat and cancel do nothing.
 */
package app.table.animation;

import android.animation.Animator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StartCallbackListener implements Animator.AnimatorListener {

  public final Function0<Unit> callback;

  public StartCallbackListener(Function0<Unit> callback) {
    this.callback = callback;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
    // With a null callback the listener does nothing, so callers can pass null instead of an empty
    // function.
    Function0<Unit> fn = callback;
    if (fn != null) {
      fn.invoke();
    }
  }
}
