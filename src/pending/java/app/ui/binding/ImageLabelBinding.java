package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.e_2;
import app.binding.k_2;

/**
 * Image plus label; note the view and component are in an unusual argument order.
 */
public abstract class ImageLabelBinding extends k_2 {
    public final AppCompatImageView imageView;

    public final TextView label;
    public ImageLabelBinding(View view, TextView textView,
        AppCompatImageView image, e_2 dataBindingComponent) {
        // The root index is fixed at 0.
        super(dataBindingComponent, view, 0);
        this.imageView = image;
        this.label = textView;
    }
}
