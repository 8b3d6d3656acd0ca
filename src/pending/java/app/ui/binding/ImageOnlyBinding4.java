package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding with a single image view and no observable fields.
 */
public abstract class ImageOnlyBinding4 extends t1.k_2 {

  public static final int DEFAULT_VISIBILITY = View.VISIBLE;
  public final AppCompatImageView iconImage;

  public ImageOnlyBinding4(final t1.e_2 bindingComponent, final View root,
                              final AppCompatImageView iconImage) {
    // Zero slots means this binding never observes any fields.
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
  }
}
