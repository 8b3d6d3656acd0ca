package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

/**
 * Thin base that passes the component, root and local field count to BindingUtils.
 */
public abstract class BaseViewBinding2
    extends BindingUtils {

  public BaseViewBinding2(final Object bindingComponent, final View root,
                          final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
