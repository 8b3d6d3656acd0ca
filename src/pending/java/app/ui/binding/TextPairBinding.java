package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.e_2;
import app.binding.k_2;

/**
 * Base for a binding with a title view and a content view; the two constructors differ only in
 * view types and in the count passed to k_2.
 */
public abstract class TextPairBinding extends k_2 {
    public final TextView titleView;
    public final View contentView;

    /**
     * This constructor passes 1 to k_2, the other passes 0.
     */
    public TextPairBinding(e_2 bindingComponent, View root, AppCompatCheckedTextView titleView, ConstraintLayout contentView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public TextPairBinding(e_2 bindingComponent, View root, TextView titleView, TextView contentView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
