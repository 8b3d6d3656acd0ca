/*
 * Abstract binding holder for a layout with an icon and four SwitchMaterial toggles, bound to a
 * SettingsViewModel that a concrete subclass receives through setViewModel. The static inflate
 * builds it with no parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.model.switches.SettingsViewModel;

public abstract class SwitchGroupBinding extends BindingUtils {

   public static final int NO_ID;

   public final AppCompatImageView iconView;
   /**
    * The four switches share one type and are matched to the layout only by constructor position.
    */
   public final SwitchMaterial fourColorSwitch;
   public final SwitchMaterial deckSortingSwitch;
   public final SwitchMaterial soundSwitch;
   public final SwitchMaterial vibrationSwitch;

   /**
    * Nothing here assigns it; it stays null until a setViewModel implementation stores a model.
    */
   public SettingsViewModel mViewModel;

   public abstract void setViewModel(SettingsViewModel settingsViewModel);

   public SwitchGroupBinding(final DataBindingComponent component, final View view, final AppCompatImageView iconView, final SwitchMaterial fourColorSwitch, final SwitchMaterial deckSortingSwitch, final SwitchMaterial soundSwitch, final SwitchMaterial vibrationSwitch) {
      super(component, view, 4);
      this.iconView = iconView;
      this.fourColorSwitch = fourColorSwitch;
      this.deckSortingSwitch = deckSortingSwitch;
      this.soundSwitch = soundSwitch;
      this.vibrationSwitch = vibrationSwitch;
   }

   static {
      NO_ID = 0;
   }

  /**
   * Always inflates with a null parent and attachToRoot false. The caller must add the root view
   * to a container itself, and layout_ attributes on the layout's root element are ignored.
   */
  public static SwitchGroupBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, 2131558540, null, false);
  }
}
