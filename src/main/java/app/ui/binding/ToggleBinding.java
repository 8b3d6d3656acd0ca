/*
 * Abstract binding base that passes its arguments through to BindingUtils and leaves subclasses to
 * store a nullable Boolean in mEnabled through setEnabled.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class ToggleBinding extends BindingUtils
{
  public ToggleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public Boolean mEnabled;

  public abstract void setEnabled(Boolean enabled);
}
