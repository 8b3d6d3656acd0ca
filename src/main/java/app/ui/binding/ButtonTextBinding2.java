/*
 * Abstract binding for an icon, a MaterialButton and a label, backed by a
 * QueueReserveTipsViewModel. Callers get an instance through inflate and then pass the model to
 * setButtonLabel, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.queue.QueueReserveTipsViewModel;

public abstract class ButtonTextBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView labelView;
    /**
     * Left null by the constructor, so only a subclass implementation of setButtonLabel can fill
     * it.
     */
    public QueueReserveTipsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonTextBinding2(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AppCompatImageView iconView,
        final MaterialButton actionButton,
        final TextView labelView
    ) {
        // Passes the count 1 to BindingUtils, along with the component and the root.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public abstract void setButtonLabel(
        @Nullable QueueReserveTipsViewModel viewModel);

    /**
     * The int is a layout resource id handed straight to DataBindingUtil.inflate. With
     * attachToRoot true, the inflated view is added to root, and the result is the concrete
     * subclass that data binding builds for that layout.
     */
    public static ButtonTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558535, root, attachToRoot);
    }
}
