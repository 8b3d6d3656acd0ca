/*
 * Abstract binding for a two-button layout with a title and subtitle. It holds a UserInfoViewModel
 * in state, and the concrete subclass implements setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.model.UserInfoViewModel;

public abstract class ChoiceBinding extends BindingUtils {
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final TextView subtitleView;
   public final TextView titleView;
   public UserInfoViewModel state;

   public abstract void setState(UserInfoViewModel state);

   public ChoiceBinding(DataBindingComponent component, View view, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView, TextView subtitleView) {
      // Reserves three observable local-field slots that the subclass can register observers on.
      super(component, view, 3);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

}
