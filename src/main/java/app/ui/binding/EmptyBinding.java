/*
 * Abstract binding base with no bound views. Its static inflate builds an instance from one fixed
 * layout resource through DataBindingUtil and casts the component argument to
 * DataBindingComponent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.BindingUtils;

public abstract class EmptyBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }

  /**
   * The cast throws ClassCastException if component is neither null nor a DataBindingComponent.
   */
  public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return DataBindingUtil.inflate(inflater, 2131558718, root, attachToRoot, (DataBindingComponent) component);
  }
}
