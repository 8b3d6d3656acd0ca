/*
 * Abstract binding with no views or model of its own. Its only logic is inflate, which passes a
 * fixed layout id to DataBindingUtil; if that layout's generated binding is not a subclass of this
 * type, the call fails with a ClassCastException.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.BindingUtils;

public abstract class BlankStateBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BlankStateBinding(Object component, View root, int localVariableCount) {
        super(component, root, localVariableCount);
    }

  public static BlankStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558542, root, attachToRoot);
  }
}
