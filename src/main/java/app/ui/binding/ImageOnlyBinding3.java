/*
 * Binds a layout whose only referenced view is one AppCompatImageView, exposed as container, and
 * declares no data variables or setters of its own.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding3 extends BindingUtils {

    public static final int NO_FLAGS = 0;

    public final AppCompatImageView container;

    public ImageOnlyBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
