/*
 * Abstract binding base that keeps a single image view and passes the component, the root view and
 * 0 on to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public abstract class ImageOnlyBinding2 extends BindingUtils {
    public final AppCompatImageView imageView;
    public ImageOnlyBinding2(DataBindingComponent dataBindingComponent, View view,
        AppCompatImageView image) {
        super(dataBindingComponent, view, 0);
        this.imageView = image;
    }
}
