/*
 * Holds a binding for a layout with two buttons and an icon, tied to an
 * AgentDetailsFilterViewModel that a subclass binds through bindItem. The static inflate builds
 * the layout through DataBindingUtil and returns it typed as this class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.melvario.AgentDetailsFilterViewModel;

public abstract class ButtonPairBinding extends BindingUtils {

    public static final int unusedZero = 0;

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView iconView;

    public AgentDetailsFilterViewModel currentItem;

    public ButtonPairBinding(
            final DataBindingComponent component,
            final View root,
            final AppCompatButton firstButton,
            final AppCompatButton secondButton,
            final AppCompatImageView iconView) {
        // Unlike the row bindings that pass 0, this passes 4 as the third BindingUtils argument.
        super(component, root, 4);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
    }

    public abstract void bindItem(final AgentDetailsFilterViewModel item);

  public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is assigned to ButtonPairBinding, so the binding generated for this
    // layout must be this type or a subclass; with attachToRoot true, the inflated view is also
    // added to root.
    return DataBindingUtil.inflate(inflater, 2131558491, root, attachToRoot);
  }
}
