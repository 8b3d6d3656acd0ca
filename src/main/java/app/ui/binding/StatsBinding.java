package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

/**
 * Member-details form binding made of nested input, field and toggle bindings, driven by
 * GameMemberDetailsViewModel.
 */
public abstract class StatsBinding extends BindingUtils {

   public final TextInputBinding firstInput;
   public final TextInputBinding secondInput;
   public final TextFieldBinding2 textField;
   public final TextInputBinding thirdInput;
   public final TextInputBinding fourthInput;
   public final AbstractStringToggleBinding toggle;
   public final TextInputBinding fifthInput;
   public final TextInputBinding sixthInput;

   public GameMemberDetailsViewModel viewModel;

   public abstract void setViewModel(GameMemberDetailsViewModel viewModel);

   /**
    * Most inputs share the type TextInputBinding, so an argument out of order compiles but binds
    * to the wrong field.
    */
   public StatsBinding(final DataBindingComponent component, final View view, final TextInputBinding firstInput, final TextInputBinding secondInput, final TextFieldBinding2 textField, final TextInputBinding thirdInput, final TextInputBinding fourthInput, final AbstractStringToggleBinding toggle, final TextInputBinding fifthInput, final TextInputBinding sixthInput) {
      // The count 17 is passed through to BindingUtils.
      super(component, view, 17);

      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.textField = textField;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.toggle = toggle;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
   }
}
