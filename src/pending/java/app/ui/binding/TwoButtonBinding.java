package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import melvario.agents.AgentsFilterViewModel;

/**
 * Binding for the agents filter bar: two buttons and an icon bound from AgentsFilterViewModel.
 */
public abstract class TwoButtonBinding extends BindingUtils {

   public static final int NO_ID;

   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatImageView iconView;

   public AgentsFilterViewModel viewModel;

   /**
    * Implementations store the view model and schedule a rebind.
    */
   public abstract void setViewModel(AgentsFilterViewModel viewModel);

   public TwoButtonBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton firstButton, final AppCompatButton secondButton, final AppCompatImageView iconView) {
      // The count 4 is forwarded to BindingUtils.
      super(dataBindingComponent, view, 4);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.iconView = iconView;
   }

   static {
      NO_ID = 0;
   }
}
