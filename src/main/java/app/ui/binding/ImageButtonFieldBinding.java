/*
 * Abstract binding that holds an image, a material button, an error-aware edit text and a label,
 * along with a DeleteAccountDialogViewModel in buttonModel. The constructor stores the four views
 * and passes 4 to BindingUtils. setButtonModel is declared for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.di3.DeleteAccountDialogViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ImageButtonFieldBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final MaterialButton button;

    /**
     * Unlike the final view fields, this field is public and mutable, and it stays null until
     * assigned.
     */
    public DeleteAccountDialogViewModel buttonModel;

    public final ErrorAwareEditText editText;

    public final AppCompatImageView imageView;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageButtonFieldBinding(DataBindingComponent dataBindingComponent, View view,
        AppCompatImageView image,
        MaterialButton materialButton,
        ErrorAwareEditText errorAwareEditText,
        TextView textView) {
        super(dataBindingComponent, view, 4);
        this.imageView = image;
        this.button = materialButton;
        this.editText = errorAwareEditText;
        this.label = textView;
    }

    public abstract void setButtonModel(DeleteAccountDialogViewModel buttonModel);
}
