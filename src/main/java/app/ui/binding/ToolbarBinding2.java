/*
 * Abstract base that only stores a single Toolbar view for subclasses, passing 0 as the superclass
 * count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ToolbarBinding2 extends BindingUtils {
    public final Toolbar toolbar;

    public ToolbarBinding2(DataBindingComponent component, View root, Toolbar toolbar) {
        super(component, root, 0);
        this.toolbar = toolbar;
    }
}
