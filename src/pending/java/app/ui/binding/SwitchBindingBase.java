package app.ui.binding;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.clubs.hostsettings.MelvaRioSettingsViewModel;

/**
 * Base for a switch bound to a MelvaRioSettingsViewModel; it observes one field.
 */
public abstract class SwitchBindingBase extends t1.k_2
{
    public static final int NO_ID;
    public MelvaRioSettingsViewModel model;
    public final SwitchMaterial switchView;
    
    static {
        NO_ID = 0;
    }
    
    public SwitchBindingBase(final t1.e_2 dataBindingComponent, final View view, final SwitchMaterial switchView) {
        super(dataBindingComponent, view, 1);
        this.switchView = switchView;
    }
    
    public abstract void setModel(final MelvaRioSettingsViewModel p0);
}
