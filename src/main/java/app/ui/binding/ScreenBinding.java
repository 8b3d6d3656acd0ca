/*
 * Abstract binding base holding two nested bindings and a viewModel field, with a local field
 * count of 2. Subclasses implement setViewModel; the field is public and not final, so outside
 * code can read or replace it.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lobby3.ListItemTableViewModel;

public abstract class ScreenBinding extends BindingUtils {
    public static final int NONE;

    public ListItemTableViewModel viewModel;
    public final SevenItemBinding primaryButton;
    public final PlayerCardBinding3 secondaryButton;

    static {
        NONE = 0;
    }

    public ScreenBinding(DataBindingComponent component, View root, SevenItemBinding primaryButton, PlayerCardBinding3 secondaryButton) {
        super(component, root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ListItemTableViewModel viewModel);
}
