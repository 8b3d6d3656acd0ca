/*
 * Abstract binding for a row with a title text and a VIP icon, both fixed at construction, and a
 * seat view model that concrete subclasses receive through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby2.SeatViewModel;

public abstract class AbstractRowBinding extends BindingUtils {
    // views
    public final TextView title;
    public final AppCompatImageView vipIcon;
    // variables
    public SeatViewModel model;

    public abstract void setItem(SeatViewModel model);

    /**
     * The root view comes first and the binding component last here, but the superclass call still
     * takes the component first.
     */
    public AbstractRowBinding(View root, TextView title, AppCompatImageView vipIcon, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 2);
        this.title = title;
        this.vipIcon = vipIcon;

    }

}
