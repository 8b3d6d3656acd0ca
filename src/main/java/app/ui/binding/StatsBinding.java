/*
 * Abstract holder of eight nested bindings under one root view: six TextInputBinding items, one
 * TextFieldBinding2 and one AbstractStringToggleBinding. A subclass implements setViewModel to
 * store the view model and feed these nested bindings. The numbered stat items are not declared
 * contiguously, because rakeItem and handsItem sit between them.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

/**
 * Member-details form binding made of nested input, field and handsItem bindings, driven by
 * GameMemberDetailsViewModel.
 */
public abstract class StatsBinding extends BindingUtils {

   public final TextInputBinding firstStatItem;
   public final TextInputBinding secondStatItem;
   public final TextFieldBinding2 rakeItem;
   public final TextInputBinding thirdStatItem;
   public final TextInputBinding fourthStatItem;
   /**
    * The only toggle-style entry; the rest are text inputs or a text field.
    */
   public final AbstractStringToggleBinding handsItem;
   public final TextInputBinding fifthStatItem;
   public final TextInputBinding sixthStatItem;

   /**
    * Null until a setViewModel implementation stores a model.
    */
   public GameMemberDetailsViewModel viewModel;

   public abstract void setViewModel(GameMemberDetailsViewModel viewModel);

   /**
    * Argument order is first, second, rake, third, fourth, hands, fifth, sixth. The six
    * TextInputBinding arguments are interchangeable to the compiler, so a misordered call binds
    * the wrong rows without any error.
    */
   public StatsBinding(final DataBindingComponent component, final View view, final TextInputBinding firstStatItem, final TextInputBinding secondStatItem, final TextFieldBinding2 rakeItem, final TextInputBinding thirdStatItem, final TextInputBinding fourthStatItem, final AbstractStringToggleBinding handsItem, final TextInputBinding fifthStatItem, final TextInputBinding sixthStatItem) {
      super(component, view, 17);

      this.firstStatItem = firstStatItem;
      this.secondStatItem = secondStatItem;
      this.rakeItem = rakeItem;
      this.thirdStatItem = thirdStatItem;
      this.fourthStatItem = fourthStatItem;
      this.handsItem = handsItem;
      this.fifthStatItem = fifthStatItem;
      this.sixthStatItem = sixthStatItem;
   }
}
