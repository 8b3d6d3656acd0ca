/*
 * On animation end, sets the image view to INVISIBLE and then calls the optional onEnd. Start,
 * repeat and cancel do nothing.
 */
package app.table.animation;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideViewThenCallListener implements Animator.AnimatorListener {

  public final Function0<Unit> onEnd;

  public final AppCompatImageView view;

  public HideViewThenCallListener(AppCompatImageView view, Function0<Unit> onEnd) {
    this.view = view;
    this.onEnd = onEnd;
  }

  public void onAnimationCancel(Animator animation) {
  }

  public void onAnimationEnd(Animator animation) {
    // The view is hidden before the callback runs, so onEnd can rely on it being invisible. A null
    // onEnd just leaves the view hidden.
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
