/*
 * Abstract binding for a layout exposing a single image view; it passes a local field count of 0,
 * and inflate builds it from a fixed layout id through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ImageBinding2 extends BindingUtils {
    public final AppCompatImageView imageView;
    public ImageBinding2(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
    public static final int NO_FLAGS = 0;

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ImageBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558489, root, attachToRoot);
    }

}
