package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding with a single image view and no observable fields.
 */
public abstract class ImageOnlyBinding4 extends BindingUtils {

  public static final int DEFAULT_VISIBILITY = View.VISIBLE;
  public final AppCompatImageView iconImage;

  public ImageOnlyBinding4(final DataBindingComponent bindingComponent, final View root,
                              final AppCompatImageView iconImage) {
    // Zero slots means this binding never observes any fields.
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
  }
}
