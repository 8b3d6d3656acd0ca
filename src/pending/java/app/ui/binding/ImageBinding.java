package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Wraps a single image view. No fields are observed, hence a count of 0.
 */
public abstract class ImageBinding extends t1.k_2 {

    public final AppCompatImageView image;

    public ImageBinding(t1.e_2 component, View view, AppCompatImageView image) {
        super(component, view, 0);
        this.image = image;
    }
}
