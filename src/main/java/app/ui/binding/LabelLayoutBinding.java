package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a label inside a constraint root, with no model.
 */
public abstract class LabelLayoutBinding extends BindingUtils {

   public static final int NO_ID;
   public final TextView labelView;
   public final ConstraintLayout rootLayout;

   /**
    * Unlike its siblings, this takes the component last but passes it to the superclass first.
    */
   public LabelLayoutBinding(final View view, final TextView labelView, final ConstraintLayout rootLayout, final DataBindingComponent dataBindingComponent) {
      super(dataBindingComponent, view, 0);
      this.labelView = labelView;
      this.rootLayout = rootLayout;
   }

   static {
      NO_ID = 0;
   }
}
