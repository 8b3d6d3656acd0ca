/*
 * Abstract data binding holding two ShapeableImageViews and an enabled variable, whose setter the
 * concrete binding implements. It registers no observed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for dual shaped image layout
 */
public abstract class DualShapedImageBinding extends BindingUtils {

  public final ShapeableImageView firstImage;

  public final ShapeableImageView secondImage;

  /**
   * This is a primitive boolean, so it starts false and cannot be null.
   */
  public boolean enabled;

  public DualShapedImageBinding(DataBindingComponent obj, View root, @NonNull ShapeableImageView shapeableImageView,
                                @NonNull ShapeableImageView shapeableImageView2) {
    super(obj, root, 0);
    this.firstImage = shapeableImageView;
    this.secondImage = shapeableImageView2;
  }

  public abstract void setEnabled(boolean enabled);
}
