/*
 * Abstract binding base for a card header that keeps the icon, the container, and the title and
 * subtitle text views passed in by a subclass. It passes 0 local fields to BindingUtils, so it has
 * no slots for observed data; NONE is a constant 0 set in the static block.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends BindingUtils {
    public static final int NONE;

    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        NONE = 0;
    }

    public CardHeaderBinding(DataBindingComponent component, View root, AppCompatImageView icon, ConstraintLayout layout, AppCompatTextView title, AppCompatTextView subtitle) {
        super(component, root, 0);
        this.icon = icon;
        this.container = layout;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
