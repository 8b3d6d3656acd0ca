package app.ui.binding;

import android.view.View;

/**
 * Bare base that only forwards its arguments to the parent.
 */
public abstract class EmptyBinding2 extends t1.k_2 {
  public EmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
