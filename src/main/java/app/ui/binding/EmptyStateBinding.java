/*
 * Abstract binding with no views or model of its own. inflate hands a fixed layout id to
 * DataBindingUtil; with a non-null root and attachToRoot false, the root only supplies
 * LayoutParams for the new view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.BindingUtils;

public abstract class EmptyStateBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyStateBinding(Object component, View root, int localVariableCount) {
        super(component, root, localVariableCount);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558876, root, attachToRoot);
    }

}
