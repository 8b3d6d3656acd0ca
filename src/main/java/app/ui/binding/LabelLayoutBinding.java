/*
 * Abstract binding holder for a layout made of a ConstraintLayout root and one TextView, with no
 * bound variable. The static inflate builds it from a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class LabelLayoutBinding extends BindingUtils {

   public static final int NO_ID;
   public final TextView labelView;
   public final ConstraintLayout rootLayout;

   /**
    * Unlike the other constructors in this package, this one takes the view first and the
    * DataBindingComponent last. It reorders them for the base call, so callers must follow this
    * order.
    */
   public LabelLayoutBinding(final View view, final TextView labelView, final ConstraintLayout rootLayout, final DataBindingComponent dataBindingComponent) {
      super(dataBindingComponent, view, 0);
      this.labelView = labelView;
      this.rootLayout = rootLayout;
   }

   /** list_item_transaction_date, the transactions list's date header. */
   public static LabelLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Returned as this type, so the layout must be bound to a subclass of LabelLayoutBinding.
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558761, root, attachToRoot);
   }

   static {
      NO_ID = 0;
   }
}
