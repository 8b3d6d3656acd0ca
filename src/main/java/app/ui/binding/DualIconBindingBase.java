/*
 * Holds a layout's two icons and two labels as final public fields for subclasses and callers, and
 * adds no behavior beyond storing them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DualIconBindingBase extends BindingUtils {

    public final AppCompatImageView rightIcon;
    public final TextView topLabel;
    public final AppCompatImageView leftIcon;
    public final TextView bottomLabel;

    /**
     * The parameters come in the order left, right, top, bottom, which differs from the field
     * order, so match callers by name.
     */
    public DualIconBindingBase(DataBindingComponent bc, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView topLabel, TextView bottomLabel) {
        super(bc, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
    }
}
