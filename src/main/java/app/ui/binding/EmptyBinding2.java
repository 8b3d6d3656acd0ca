/*
 * Gives layouts without their own fields a plain binding base that forwards component, root and
 * local field count to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class EmptyBinding2 extends BindingUtils {
  public EmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
