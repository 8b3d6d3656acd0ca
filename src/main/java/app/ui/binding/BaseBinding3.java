/*
 * Passes the binding component, root view and local field count straight through to BindingUtils
 * and adds no state of its own.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding3 extends BindingUtils
{
  public BaseBinding3(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
