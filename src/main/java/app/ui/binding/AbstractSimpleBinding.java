/*
 * Abstract binding base that only forwards its component, root view and observable-field count to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class AbstractSimpleBinding extends BindingUtils {
   public static final int NONE;

   public AbstractSimpleBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
   }

   static {
      NONE = 0;
   }
}
