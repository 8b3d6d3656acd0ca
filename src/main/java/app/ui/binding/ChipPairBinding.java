/*
 * Abstract base for a binding over an icon and two buttons. It holds three ClickListener slots
 * that concrete subclasses fill through the abstract setters, and its constructor only stores the
 * three views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import binding.ClickListener;
import androidx.databinding.DataBindingComponent;

public abstract class ChipPairBinding extends BindingUtils {

    public final AppCompatImageView iconView;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    /**
     * The handler fields start as null and are not read anywhere in this class.
     */
    public ClickListener primaryHandler;
    public ClickListener tertiaryHandler;
    public ClickListener secondaryHandler;

    public ChipPairBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageView icon,
        MaterialButton leftButton,
        MaterialButton rightButton
    ) {
        super(component, root, 0);
        this.iconView = icon;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setPrimaryHandler(ClickListener handler);

    public abstract void setTertiaryHandler(ClickListener handler);

    public abstract void setSecondaryHandler(ClickListener handler);
}
