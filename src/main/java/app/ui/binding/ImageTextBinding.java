/*
 * Abstract binding for a layout with one icon image and a bound text string, with no observable
 * slots; a subclass implements setText(), and the static inflate() creates an instance.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTextBinding
    extends BindingUtils {

  public final AppCompatImageView iconView;

  public String text;

  public ImageTextBinding(final DataBindingComponent bindingComponent, final View root,
                          final AppCompatImageView iconView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }

  public abstract void setText(String text);

  public static final int DEFAULT_INDEX = 0;

  public static ImageTextBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // parent itself.
    return DataBindingUtil.inflate(inflater, 2131558487, null, false);
  }
}
