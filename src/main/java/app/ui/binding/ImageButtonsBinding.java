/*
 * Abstract binding that holds an icon image, two MaterialButtons and a title TextView, and
 * inflates its layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;

public abstract class ImageButtonsBinding extends BindingUtils {

    public final AppCompatImageView iconView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView titleView;

    /**
     * Arguments are stored positionally. firstButton and secondButton share a type, so swapping
     * them compiles but binds the wrong buttons.
     */
    public ImageButtonsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView) {
        super(bindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.titleView = textView;
    }

    /**
     * A constant zero, assigned once in the static block below.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /** The delete-tournament dialog's layout (layout_deletetournament), built as SettingsRowBinding. */
    public static ImageButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true; the result type comes from
        // the declared return type.
        return DataBindingUtil.inflate(inflater, 2131558617, root, attachToRoot);
    }
}
