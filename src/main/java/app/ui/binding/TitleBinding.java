/*
 * Abstract binding holder for a layout with a single TextView and no bound variable. The static
 * inflate builds it from a fixed layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class TitleBinding extends BindingUtils {

   public static final int NO_ID;
   public final TextView titleView;

   public TitleBinding(final DataBindingComponent component, final View view, final TextView title) {
      super(component, view, 0);
      this.titleView = title;
   }

   static {
      NO_ID = 0;
   }

  /**
   * The result is cast to this type. The view is added to root only when root is non-null and
   * attachToRoot is true, and the binding is returned either way.
   */
  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558734, root, attachToRoot);
  }
}
