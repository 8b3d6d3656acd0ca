package app.ui.binding;

import android.view.View;

/**
 * Bare base that only forwards its arguments to the parent.
 */
public abstract class ItemBinding2 extends t1.k_2 {
  public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
