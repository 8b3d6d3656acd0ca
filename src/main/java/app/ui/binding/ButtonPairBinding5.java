/*
 * Holds one inflated layout's views (an icon, a caption and two Material buttons) as final fields,
 * all set once in the constructor. A static inflate builds the binding through the data binding
 * library. The constructor registers zero observable slots with the base class, so nothing here is
 * watched for changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonPairBinding5 extends BindingUtils {

    public final AppCompatImageView iconView;
    public final TextView captionView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * The parameters come in the order icon, first button, second button, caption, which is not
     * the field order, so callers must follow the parameter list.
     */
    public ButtonPairBinding5(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, MaterialButton firstButton, MaterialButton secondButton, TextView captionView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.captionView = captionView;
    }

    public static final int DEFAULT_ID = 0;

    /** The delete-table dialog's layout (layout_delete_table), built as SettingsBinding2. */
    public static ButtonPairBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result type is inferred from this method's
        // return type; the parent and attach flag are passed through unchanged.
        return DataBindingUtil.inflate(inflater, 2131558616, root, attachToRoot);
    }
}
