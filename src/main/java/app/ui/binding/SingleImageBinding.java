/*
 * Wraps a layout with one image view, kept as a final field, and registers no observable slots.
 * inflate passes the parent and attach flag to DataBindingUtil, and the result is typed by the
 * method's return type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class SingleImageBinding extends BindingUtils {

    public final AppCompatImageView imageView;

    public SingleImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public static final int DEFAULT_ID = 0;

    /** dlg_max_clubs_reached, the club limit dialog. */
    public static SingleImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558530, root, attachToRoot);
    }
}
