/*
 * Abstract binding for a dialog layout. It exposes an image, two buttons, a container, title and
 * caption text views, and two included TwoTextViewBinding children. It also holds the
 * RebuyDialogViewModel whose setter the concrete subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.tournament3.RebuyDialogViewModel;

public abstract class PlayerSeatBinding4 extends BindingUtils {
   public static final int NONE;
   public final AppCompatImageView imageView;
   public final Button button;
   public final MaterialButton materialButton;
   public final TwoTextViewBinding toggle;
   public final LinearLayout container;
   public final TextView title;
   public final TwoTextViewBinding icon;
   public final TextView caption;
   public RebuyDialogViewModel viewModel2;

   public abstract void setViewModel(RebuyDialogViewModel viewModel);

   /** Inflates dlg_rebuy, the rebuy dialog's layout. */
   public static PlayerSeatBinding4 inflate(LayoutInflater inflater) {
      // Passes no parent and attach false, so the root comes back unattached and the caller must
      // place it, for example as dialog content.
      return DataBindingUtil.inflate(inflater, 2131558537, null, false);
   }

   public PlayerSeatBinding4(DataBindingComponent component, View view, AppCompatImageView imageView, Button button, MaterialButton materialButton, TwoTextViewBinding toggle, LinearLayout container, TextView title, TwoTextViewBinding icon, TextView caption) {
      // Reserves six observable local-field slots for the subclass.
      super(component, view, 6);
      this.imageView = imageView;
      this.button = button;
      this.materialButton = materialButton;
      this.toggle = toggle;
      this.container = container;
      this.title = title;
      this.icon = icon;
      this.caption = caption;
   }

   static {
      NONE = 0;
   }
}
