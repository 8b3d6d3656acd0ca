/*
 * Makes the view visible and then starts the animator, so the view is shown before the animator's
 * first frame.
 */
package app.table.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ShowAndStartRunnable implements Runnable {

  public final ObjectAnimator animator;

  public final View view;

  public ShowAndStartRunnable(View view, ObjectAnimator animator) {
    this.view = view;
    this.animator = animator;
  }

  public void run() {
    view.setVisibility(View.VISIBLE);
    animator.start();
  }
}
