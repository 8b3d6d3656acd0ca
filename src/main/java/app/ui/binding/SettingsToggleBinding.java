/*
 * Exposes two buttons, an icon and a switch from one layout as final fields, with a view model
 * whose setter a concrete subclass implements. One observable slot is reserved in the base class,
 * so a subclass can watch one source and rebind when it changes. inflate creates the binding
 * through the data binding library, using the given parent and attach flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.clubs.memberfilter.MemberFilterDialogViewModel;

public abstract class SettingsToggleBinding extends BindingUtils {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconView;
    public final SwitchMaterial toggleSwitch;
    public MemberFilterDialogViewModel viewModel;

    public abstract void setViewModel(MemberFilterDialogViewModel viewModel);

    public SettingsToggleBinding(DataBindingComponent bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView iconView, SwitchMaterial toggleSwitch) {
        // A single local-field slot, so index 0 is the only slot a subclass can register a source
        // under.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
    }

    public static final int DEFAULT_ID = 0;

    public static SettingsToggleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558478, root, attachToRoot);
    }
}
