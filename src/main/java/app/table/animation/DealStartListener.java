/*
 * Function that asks the view's parent to lay out again and then passes the stored int to an
 * optional callback.
 */
package app.table.animation;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DealStartListener implements Function0<Unit> {

  public final Function1<? super Integer, Unit> callback;

  public final int value;

  public final View view;

  public DealStartListener(View view, Function1<? super Integer, Unit> callback, int value) {
    this.view = view;
    this.callback = callback;
    this.value = value;
  }

  public Unit invoke() {
    View v = view;
    // The parent is asked for a new layout only when the view is not already in a layout pass. The
    // callback runs in either case.
    if (!v.isInLayout()) {
      v.getParent().requestLayout();
    }
    Function1<? super Integer, Unit> cb = callback;
    if (cb != null) {
      cb.invoke(value);
    }
    return Unit.INSTANCE;
  }
}
