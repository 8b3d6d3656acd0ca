/*
 * Runs the stored ViewVisibilityTask when the animation starts. onAnimationStart fires once per
 * start() call, so the task runs once per start and not once per repeat.
 */
package app.table.animation;

import android.animation.Animator;

import app.table.flow.ViewVisibilityTask;

public final class VisibilityTaskStartListener implements Animator.AnimatorListener {
   public final ViewVisibilityTask action;

   public VisibilityTaskStartListener(ViewVisibilityTask action) {
      this.action = action;
   }

   public void onAnimationCancel(Animator animation) {
   }

   public void onAnimationEnd(Animator animation) {
   }

   public void onAnimationRepeat(Animator animation) {
   }

   public void onAnimationStart(Animator animation) {
      this.action.invoke();
   }
}
