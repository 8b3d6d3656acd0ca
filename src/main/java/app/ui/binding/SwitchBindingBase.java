/*
 * Abstract binding for one SwitchMaterial, with a MelvaRioSettingsViewModel that subclasses assign
 * through setModel. The constructor passes 1 to BindingUtils and keeps the switch in a final
 * field. inflate builds the binding from one fixed layout resource, without a parent and without
 * attaching it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.clubs.hostsettings.MelvaRioSettingsViewModel;

/**
 * Base for a switch bound to a MelvaRioSettingsViewModel; it observes one field.
 */
public abstract class SwitchBindingBase extends BindingUtils
{
    public static final int NO_ID;
    public MelvaRioSettingsViewModel model;
    public final SwitchMaterial switchView;
    
    static {
        NO_ID = 0;
    }
    
    public SwitchBindingBase(final DataBindingComponent dataBindingComponent, final View view, final SwitchMaterial switchView) {
        super(dataBindingComponent, view, 1);
        this.switchView = switchView;
    }
    
    public abstract void setModel(final MelvaRioSettingsViewModel p0);

    public static SwitchBindingBase inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the caller must add the returned binding's root
        // view to a parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558449, null, false);
    }
}
