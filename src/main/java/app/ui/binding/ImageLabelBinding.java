/*
 * Abstract binding base that stores an image view and a label text view and passes 0 to
 * BindingUtils. Unlike the other bases here, its constructor takes the root view first and the
 * component last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ImageLabelBinding extends BindingUtils {
    public final AppCompatImageView imageView;

    public final TextView label;
    public ImageLabelBinding(View view, TextView textView,
        AppCompatImageView image, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.imageView = image;
        this.label = textView;
    }
}
