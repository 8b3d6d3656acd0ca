/*
 * When the animation ends, makes the view invisible and then runs the cleanup action. The value 4
 * is View.INVISIBLE, which keeps the view's layout space.
 */
package app.table.animation;

import android.animation.Animator;
import android.view.View;

import app.table.flow.AnimationCleanupAction;

public final class HideViewCleanupListener implements Animator.AnimatorListener {
   public final AnimationCleanupAction route;
   public final View view;

   public HideViewCleanupListener(View view, AnimationCleanupAction route) {
      this.view = view;
      this.route = route;
   }

   public void onAnimationCancel(Animator animation) {
   }

   public void onAnimationEnd(Animator animation) {
      // Hiding comes first, so the action sees the view already invisible. A cancel also leads
      // here.
      this.view.setVisibility(4);
      this.route.invoke();
   }

   public void onAnimationRepeat(Animator animation) {
   }

   public void onAnimationStart(Animator animation) {
   }
}
