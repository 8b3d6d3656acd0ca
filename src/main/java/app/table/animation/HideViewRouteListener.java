/*
 * At the end of the animation, hides the view with visibility 4 (View.INVISIBLE) and then invokes
 * the route action.
 */
package app.table.animation;

import android.animation.Animator;
import android.view.View;

import app.table.flow.AnimationCleanupAction;

public final class HideViewRouteListener implements Animator.AnimatorListener {
   public final AnimationCleanupAction route;
   public final View view;

   public HideViewRouteListener(View view, AnimationCleanupAction route) {
      this.view = view;
      this.route = route;
   }

   public void onAnimationCancel(Animator animation) {
   }

   public void onAnimationEnd(Animator animation) {
      // The view is hidden before route runs, and a cancelled animation reaches this too, because
      // cancel also reports the end.
      this.view.setVisibility(4);
      this.route.invoke();
   }

   public void onAnimationRepeat(Animator animation) {
   }

   public void onAnimationStart(Animator animation) {
   }
}
