package app.ui.binding;

import android.view.View;

public abstract class BaseLayoutBinding extends t1.k_2 {
  /**
   * Passes the local field count straight through and adds no views.
   */
  public BaseLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
