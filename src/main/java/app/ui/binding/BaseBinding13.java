/*
 * Abstract binding base with no views of its own that passes its three constructor arguments
 * straight to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding13 extends BindingUtils {

   public BaseBinding13(final Object o, final View view, final int n) {
      super(o, view, n);
   }
}
