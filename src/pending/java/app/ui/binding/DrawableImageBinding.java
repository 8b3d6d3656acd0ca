package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.e_2;
import app.binding.k_2;

/**
 * Base for a binding that shows one drawable in a single image view; subclasses decide how
 * setDrawable applies it.
 */
public abstract class DrawableImageBinding extends k_2 {
    public final AppCompatImageView imageView;
    public Drawable currentDrawable;

    public abstract void setDrawable(Drawable drawable);

    public DrawableImageBinding(e_2 bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
