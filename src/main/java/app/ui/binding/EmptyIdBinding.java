/*
 * Abstract binding base with no bound views. Its static inflate creates an instance from one fixed
 * layout resource through DataBindingUtil, without a binding component.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.BindingUtils;

public abstract class EmptyIdBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyIdBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }

  /**
   * The generic result is cast to EmptyIdBinding at the call site, so this layout has to produce a
   * subclass of it.
   */
  public static EmptyIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558744, root, attachToRoot);
  }
}
