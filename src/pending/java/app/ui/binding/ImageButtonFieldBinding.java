package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.di3.ButtonModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import app.binding.e_2;
import app.binding.k_2;

/**
 * Image, button, edit text and label, bound from one button model.
 */
public abstract class ImageButtonFieldBinding extends k_2 {
    public static final int DEFAULT_VALUE;

    public final MaterialButton button;

    public ButtonModel buttonModel;

    public final ErrorAwareEditText editText;

    public final AppCompatImageView imageView;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageButtonFieldBinding(e_2 dataBindingComponent, View view,
        AppCompatImageView image,
        MaterialButton materialButton,
        ErrorAwareEditText errorAwareEditText,
        TextView textView) {
        // The 4 here is this layout's fixed root index.
        super(dataBindingComponent, view, 4);
        this.imageView = image;
        this.button = materialButton;
        this.editText = errorAwareEditText;
        this.label = textView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setButtonModel(ButtonModel buttonModel);
}
