/*
 * Runs a DealStartListener when the animation ends, including after a cancel, since
 * Animator.cancel also reports the end. The other callbacks do nothing.
 */
package app.table.animation;

import android.animation.Animator;

public final class DealStartEndListener implements Animator.AnimatorListener {

  public final DealStartListener action;
  
  public DealStartEndListener(DealStartListener action) {
    this.action = action;
  }
  
  public void onAnimationCancel(Animator animator) {
  }
  
  public void onAnimationEnd(Animator animator) {
    action.invoke();
  }
  
  public void onAnimationRepeat(Animator animator) {
  }
  
  public void onAnimationStart(Animator animator) {
  }
}
