/*
 * Runs the stored CardImageBinder on the stored ImageView when an animation ends; the start,
 * repeat and cancel callbacks do nothing, so a repeating animation triggers the action once at its
 * final end, not at each repeat.
 */
package app.extensions;

import android.animation.Animator;
import android.widget.ImageView;

import app.poker.ui.CardImageBinder;

public final class FlipAnimatorListener implements Animator.AnimatorListener {
  public final CardImageBinder action;
  public final ImageView view;

  public FlipAnimatorListener(CardImageBinder action, ImageView view) {
    this.action = action;
    this.view = view;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    action.invoke(view);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
