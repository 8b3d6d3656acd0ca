package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.e_2;
import app.binding.k_2;

/**
 * Binds a single image view with root index 0.
 */
public abstract class ImageOnlyBinding2 extends k_2 {
    public final AppCompatImageView imageView;
    public ImageOnlyBinding2(e_2 dataBindingComponent, View view,
        AppCompatImageView image) {
        super(dataBindingComponent, view, 0);
        this.imageView = image;
    }
}
