/*
 * Adapts SeekBar events to a Kotlin callback that receives every progress value, whether the user
 * or code made the change. While the thumb is dragged, the parent is asked not to intercept
 * touches so an enclosing container cannot take the gesture; stopping lifts that request.
 */
package app.extensions;

import android.view.ViewParent;
import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final Function1<Integer, Unit> callback;

  public SeekBarListener(Function1<? super Integer, Unit> function1) {
    this.callback = (Function1<Integer, Unit>) function1;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    callback.invoke(i);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    // The null checks let these callbacks run with no SeekBar, or with one that has no parent,
    // without throwing.
    if (seekBar != null) {
      ViewParent parent = seekBar.getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    if (seekBar != null) {
      ViewParent parent = seekBar.getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(false);
      }
    }
  }
}
