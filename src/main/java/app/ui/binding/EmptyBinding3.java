/*
 * Abstract binding with no views of its own; inflate hands a fixed layout resource id to
 * DataBindingUtil, which returns the binding built for that layout as this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.BindingUtils;

public abstract class EmptyBinding3 extends BindingUtils {
    public EmptyBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static final int NO_FLAGS = 0;

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static EmptyBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558875, root, attachToRoot);
  }
}
