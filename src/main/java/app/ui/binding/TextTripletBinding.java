/*
 * Abstract binding holder for three TextViews bound to a UserInfoViewModel, which a concrete
 * subclass receives through setViewModel. It defines no inflate method of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.model.UserInfoViewModel;

public abstract class TextTripletBinding extends BindingUtils {

   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * Null until a setViewModel implementation stores one.
    */
   public UserInfoViewModel viewModel;

   public abstract void setViewModel(UserInfoViewModel viewModel);

   /**
    * The three text views share a type, so their argument order alone decides which is first,
    * second and third.
    */
   public TextTripletBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
      super(dataBindingComponent, view, 4);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
