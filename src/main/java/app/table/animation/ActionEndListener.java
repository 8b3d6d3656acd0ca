/*
 * Runs a stored action once the animation it listens to ends. The start, repeat and cancel
 * callbacks do nothing.
 */
package app.table.animation;

import android.animation.Animator;

import app.lobby2.LobbyFragmentLambda;

public final class ActionEndListener implements Animator.AnimatorListener {
   public final LobbyFragmentLambda action;

   public ActionEndListener(LobbyFragmentLambda action) {
      this.action = action;
   }

   public void onAnimationCancel(Animator animation) {
   }

   /**
    * Android's Animator.cancel also reports the end, so the action runs after a cancel too.
    */
   public void onAnimationEnd(Animator animation) {
      this.action.invoke();
   }

   public void onAnimationRepeat(Animator animation) {
   }

   public void onAnimationStart(Animator animation) {
   }
}
