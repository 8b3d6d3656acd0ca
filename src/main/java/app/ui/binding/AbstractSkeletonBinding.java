/*
 * Abstract binding base with no fields; its constructor only forwards its arguments upward.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class AbstractSkeletonBinding extends BindingUtils {
   public AbstractSkeletonBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
   }

}
