/*
 * Holds the single title view of an inflated layout. It also offers inflate, which has
 * DataBindingUtil build the layout resource and return this binding type for it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TextOnlyBinding extends BindingUtils {
    public static final int NONE;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        // Declares zero observed fields, so the title is set only by code outside this class.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

  public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558733, root, attachToRoot);
  }
}
