/*
 * Invokes the stored callback at the moment the animation starts. The end, repeat and cancel hooks
 * are left empty.
 */
package app.table.animation;

import android.animation.Animator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StartNotifyListener implements Animator.AnimatorListener {

  public final Function0<Unit> callback;

  public StartNotifyListener(Function0<Unit> callback) {
    this.callback = callback;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
    // The null check lets callers omit the callback entirely. Repeats do not trigger it again.
    Function0<Unit> cb = callback;
    if (cb != null) {
      cb.invoke();
    }
  }
}
