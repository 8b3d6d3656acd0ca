package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract binding for an icon with text set through setText.
 */
public abstract class ImageTextBinding
    extends t1.k_2 {

  public final AppCompatImageView iconView;

  public String text;

  public ImageTextBinding(final t1.e_2 bindingComponent, final View root,
                          final AppCompatImageView iconView) {
    // No observed local fields.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }

  public abstract void setText(String text);

  public static final int DEFAULT_INDEX = 0;
}
