/*
 * Abstract binding holder for a layout with two buttons and a text label and no bound variable.
 * The static inflate builds it from a fixed layout id through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonPairBinding6 extends BindingUtils {

   public static final int NO_ID;
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final TextView labelView;

   /**
    * Both buttons share one type, so swapping them at the call site compiles but binds the wrong
    * views.
    */
   public ButtonPairBinding6(final DataBindingComponent component, final View view, AppCompatButton firstButton, AppCompatButton secondButton, final TextView label) {
      super(component, view, 0);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.labelView = label;
   }

   static {
      NO_ID = 0;
   }

  /**
   * The generic result is returned as this type; with attachToRoot true the view is added to a
   * non-null root.
   */
  public static ButtonPairBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558514, root, attachToRoot);
  }
}
