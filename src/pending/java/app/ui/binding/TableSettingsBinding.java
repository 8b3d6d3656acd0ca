package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import league.clubs.LeagueStopLossDialogViewModel;

/**
 * Abstract holder for the settings views; the concrete subclass supplies setItem and the bind
 * pass.
 */
public abstract class TableSettingsBinding extends BindingUtils {
    public static final int DEFAULT_ID;
    /**
     * Written by setItem in the subclass; null until an item is bound.
     */
    public LeagueStopLossDialogViewModel mListener;
    public final AppCompatImageView seatImage;
    public final MaterialButton seatButton;
    public final TextView itemLabel;
    public final TextView itemValue;
    public final AppCompatEditText seatNameEdit;
    public final AppCompatEditText editText;
    public final SwitchMaterial enableSwitch;
    public final SwitchMaterial showSwitch;
    public final SwitchMaterial autoSwitch;
    public final TextView addressLabel;
    public final TextView addressValue;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Every view is handed in already resolved, so each final field is set exactly once here.
     */
    public TableSettingsBinding(final DataBindingComponent bindingComponent,
                                final View root,  final AppCompatImageView seatImage,
                                final MaterialButton seatButton, final TextView itemLabel,
                                final TextView itemValue, final AppCompatEditText seatNameEdit,
                                final AppCompatEditText editText, final SwitchMaterial enableSwitch,
                                final SwitchMaterial showSwitch, final SwitchMaterial autoSwitch,
                                final TextView addressLabel, final TextView addressValue) {
        // The third argument is passed to the base constructor unchanged; this class declares six
        // view fields of its own beyond the root.
        super(bindingComponent, root, 6);
        this.seatImage = seatImage;
        this.seatButton = seatButton;
        this.itemLabel = itemLabel;
        this.itemValue = itemValue;
        this.seatNameEdit = seatNameEdit;
        this.editText = editText;
        this.enableSwitch = enableSwitch;
        this.showSwitch = showSwitch;
        this.autoSwitch = autoSwitch;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind.
     */
    public abstract void setItem(final LeagueStopLossDialogViewModel item);
}
