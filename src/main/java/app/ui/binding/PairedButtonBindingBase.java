/*
 * Groups two nested DualTextBinding instances, a primary and a secondary button, as final fields
 * of an abstract binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

public abstract class PairedButtonBindingBase extends BindingUtils {

    public final DualTextBinding secondaryButton;
    public final DualTextBinding primaryButton;

    /**
     * Arguments come primary then secondary, the reverse of the field declarations.
     */
    public PairedButtonBindingBase(DataBindingComponent bc, View root, DualTextBinding primaryButton, DualTextBinding secondaryButton) {
        super(bc, root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
