/*
 * Abstract binding that holds a title TextView and an AppCompatImageView and passes the count 0 to
 * BindingUtils. Unlike the other bindings here, its constructor takes the root first and the
 * binding component last, so callers must follow that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class IconTextBinding2 extends BindingUtils {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;

    public IconTextBinding2(
            final View _root,
            final TextView titleView,
            final AppCompatImageView iconView,
            final DataBindingComponent _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
