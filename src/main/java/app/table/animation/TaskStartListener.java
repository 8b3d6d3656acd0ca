/*
 * Runs the stored TableAnimationTask as soon as the animation starts, so the task begins alongside
 * the animation rather than after it. The other callbacks do nothing.
 */
package app.table.animation;

import android.animation.Animator;

import app.table.flow.TableAnimationTask;

public final class TaskStartListener implements Animator.AnimatorListener {
   public final TableAnimationTask task;

   public TaskStartListener(TableAnimationTask task) {
      this.task = task;
   }

   public void onAnimationCancel(Animator animation) {
   }

   public void onAnimationEnd(Animator animation) {
   }

   public void onAnimationRepeat(Animator animation) {
   }

   public void onAnimationStart(Animator animation) {
      this.task.invoke();
   }
}
