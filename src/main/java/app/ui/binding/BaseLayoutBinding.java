/*
 * Thin abstract base that only forwards the component, root view and local field count to
 * BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class BaseLayoutBinding extends BindingUtils {
  public BaseLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
