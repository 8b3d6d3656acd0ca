/*
 * Declares typed view fields filled by the constructor and a view-model slot that a subclass fills
 * through setViewModel. The static inflate creates the layout with no parent, so the caller must
 * place the root view itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import melvario.agents.MelvaRioAgentsFilterDialogViewModel;

/**
 * Binding for the agents filter bar: two buttons and an icon bound from MelvaRioAgentsFilterDialogViewModel.
 */
public abstract class TwoButtonBinding extends BindingUtils {

   public static final int NO_ID;

   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatImageView iconView;

   /**
    * Null until a setViewModel implementation stores a model.
    */
   public MelvaRioAgentsFilterDialogViewModel viewModel;

   public abstract void setViewModel(MelvaRioAgentsFilterDialogViewModel viewModel);

   /**
    * firstButton and secondButton share a type, so their argument order alone decides which view
    * each field holds.
    */
   public TwoButtonBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton firstButton, final AppCompatButton secondButton, final AppCompatImageView iconView) {
      super(dataBindingComponent, view, 4);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.iconView = iconView;
   }

   static {
      NO_ID = 0;
   }

   /** The agents filter sheet's layout (`dlg_club_host_agents_filter`), unattached. */
   public static TwoButtonBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent, layout_ attributes on the root element are ignored. The result is cast
      // to this type, so the layout must be bound to a subclass of TwoButtonBinding.
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558488, null, false);
   }
}
