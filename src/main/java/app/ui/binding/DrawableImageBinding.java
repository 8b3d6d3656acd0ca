/*
 * Base binding that holds one AppCompatImageView and a Drawable field; subclasses apply drawables
 * through setDrawable, which ImageAnimationBinding calls on each of its twelve card slots.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class DrawableImageBinding extends BindingUtils {
    public final AppCompatImageView imageView;
    public Drawable currentDrawable;

    public abstract void setDrawable(Drawable drawable);

    public DrawableImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        // Passes 0 to BindingUtils as its count.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
