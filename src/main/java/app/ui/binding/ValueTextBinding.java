/*
 * Abstract binding base that wraps one TextView and an Integer to show in it. boundValue starts
 * null, and setValue is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ValueTextBinding extends BindingUtils {

    public static final int defaultId = 0;

    /**
     * Boxed, so it can be null, as it is until something assigns it.
     */
    public Integer boundValue;
    public final TextView textView;

    public abstract void setValue(Integer num);

    public ValueTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.textView = textView2;
    }

   /** Inflates list_item_add_manager_header (the add-manager rows; their mapper case comes with that sheet). */
   public static ValueTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558705, root, attachToRoot);
   }
}
