/*
 * Abstract binding for a dialog with an icon, an action button, a title and subtitle, two edit
 * texts, three switches and a footer label-value pair. Instances come from the static inflate. A
 * subclass implements setItem for a LeagueStopLossDialogViewModel, the same type as the listener
 * field.
 */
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

public abstract class TableSettingsBinding extends BindingUtils {
    public static final int DEFAULT_ID;
    /**
     * Typed as LeagueStopLossDialogViewModel, the same type that setItem takes.
     */
    public LeagueStopLossDialogViewModel listener;
    public final AppCompatImageView iconView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText valueInput;
    public final SwitchMaterial enabledSwitch;
    public final SwitchMaterial soundSwitch;
    public final SwitchMaterial vibrateSwitch;
    public final TextView footerLabel;
    public final TextView footerValue;

    static {
        DEFAULT_ID = 0;
    }

    /** The stop-loss sheet (dlg_stop_loss, 2131558543). */
    public static TableSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its generic type from the return type, so the result
        // comes back as TableSettingsBinding without a cast; attachToRoot is passed through
        // unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558543, root, attachToRoot);
    }

    public TableSettingsBinding(final DataBindingComponent bindingComponent,
                                final View root,  final AppCompatImageView iconView,
                                final MaterialButton actionButton, final TextView titleView,
                                final TextView subtitleView, final AppCompatEditText nameInput,
                                final AppCompatEditText valueInput, final SwitchMaterial enabledSwitch,
                                final SwitchMaterial soundSwitch, final SwitchMaterial vibrateSwitch,
                                final TextView footerLabel, final TextView footerValue) {
        // Passes 6, as FrameContainerBinding does.
        super(bindingComponent, root, 6);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
        this.enabledSwitch = enabledSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
    }

    public abstract void setItem(final LeagueStopLossDialogViewModel item);
}
