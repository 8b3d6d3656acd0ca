/*
 * Abstract binding for a layout with a single AppCompatImageView and no observed fields; inflate
 * creates it from a fixed layout resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageBinding extends BindingUtils {

    public final AppCompatImageView image;

    public ImageBinding(DataBindingComponent component, View view, AppCompatImageView image) {
        super(component, view, 0);
        this.image = image;
    }

  public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to ImageBinding, so that layout resource must generate this type.
    return DataBindingUtil.inflate(inflater, 2131558757, root, attachToRoot);
  }
}
