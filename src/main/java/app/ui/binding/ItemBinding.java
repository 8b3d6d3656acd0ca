package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import insurance.InsuranceViewModel;

/**
 * Keeps an image view, a text view and an InsuranceViewModel field, and leaves setModel to a
 * concrete subclass.
 */
public abstract class ItemBinding extends BindingUtils {
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public InsuranceViewModel model;

    /**
     * Takes the root and views before the component, unlike the component-first order of most
     * bindings in this package.
     */
    public ItemBinding(View root, TextView titleView, AppCompatImageView iconView, DataBindingComponent component) {
        super(component, root, 2);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setModel(InsuranceViewModel model);
}
