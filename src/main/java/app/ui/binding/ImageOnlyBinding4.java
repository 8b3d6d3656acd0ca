/*
 * Holds the single image view of a data-bound layout as a public final field and gives a static
 * factory that inflates that layout through DataBindingUtil; concrete subclasses supply the
 * binding logic.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageOnlyBinding4 extends BindingUtils {

  public static final int DEFAULT_VISIBILITY = View.VISIBLE;
  public final AppCompatImageView iconImage;

  /**
   * Takes the icon view already located by the subclass, so no view lookup happens here.
   */
  public ImageOnlyBinding4(final DataBindingComponent bindingComponent, final View root,
                              final AppCompatImageView iconImage) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
  }

  /** Inflates dlg_not_enough_chips, the one layout whose binding extends this class. */
  public static ImageOnlyBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558533, root, attachToRoot);
  }
}
