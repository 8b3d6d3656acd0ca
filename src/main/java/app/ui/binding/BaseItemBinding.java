package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

/**
 * Thin base that only passes the local field count up to BindingUtils.
 */
public abstract class BaseItemBinding
    extends BindingUtils {

  public BaseItemBinding(final Object bindingComponent, final View root,
                         final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
