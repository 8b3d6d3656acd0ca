/*
 * When the animation ends, makes the image view invisible and then calls onEnd if it is set. The
 * other callbacks do nothing.
 */
package app.table.animation;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideViewOnEndListener implements Animator.AnimatorListener {

  public final Function0<Unit> onEnd;

  public final AppCompatImageView view;

  public HideViewOnEndListener(AppCompatImageView view, Function0<Unit> onEnd) {
    this.view = view;
    this.onEnd = onEnd;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
    // INVISIBLE rather than GONE keeps the view's space in the layout, so its neighbours do not
    // move. This also runs after a cancel.
    view.setVisibility(View.INVISIBLE);
    Function0<Unit> cb = onEnd;
    if (cb != null) {
      cb.invoke();
    }
  }

  public void onAnimationRepeat(Animator animation) {
  }

  public void onAnimationStart(Animator animation) {
  }
}
