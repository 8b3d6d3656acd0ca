package app.ui.binding;

import android.view.View;

/**
 * Passes the local field count straight through so subclasses choose how many observables they
 * track.
 */
public abstract class LayoutBindingBase extends t1.k_2 {

  public LayoutBindingBase(final Object obj, final View view, final int n) {
    super(obj, view, n);
  }
}
