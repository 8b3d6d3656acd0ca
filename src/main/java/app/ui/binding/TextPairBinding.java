package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

/**
 * Base for a binding with a title view and a content view; the two constructors differ only in
 * view types and in the count passed to BindingUtils.
 */
public abstract class TextPairBinding extends BindingUtils {
    public final TextView titleView;
    public final View contentView;

    /**
     * This constructor passes 1 to BindingUtils, the other passes 0.
     */
    public TextPairBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckedTextView titleView, ConstraintLayout contentView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView contentView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
