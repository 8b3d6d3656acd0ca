/*
 * Abstract binding base that passes its component object, root view and local field count
 * unchanged to the superclass.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class LayoutBindingBase extends BindingUtils {

  public LayoutBindingBase(final Object obj, final View view, final int n) {
    super(obj, view, n);
  }
}
