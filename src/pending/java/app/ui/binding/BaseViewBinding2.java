package app.ui.binding;

import android.view.View;

/**
 * Thin base that passes the component, root and local field count to t1.k_2.
 */
public abstract class BaseViewBinding2
    extends t1.k_2 {

  public BaseViewBinding2(final Object bindingComponent, final View root,
                          final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
