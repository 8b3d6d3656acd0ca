package app.ui.binding;

import android.view.View;

/**
 * Thin base that only passes the local field count up to t1.k_2.
 */
public abstract class BaseItemBinding
    extends t1.k_2 {

  public BaseItemBinding(final Object bindingComponent, final View root,
                         final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
