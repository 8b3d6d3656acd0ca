/*
 * Holds the views of an inflated layout that pairs an image view with a fragment container, and
 * creates that layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentContainerBinding extends BindingUtils {

  public static final int UNSET;

  public final AppCompatImageView imageView;

  public final FragmentContainerView fragmentContainer;

  static {
    UNSET = 0;
  }

  public FragmentContainerBinding(final DataBindingComponent bindingComponent,
      final View root, final AppCompatImageView imageView,
      final FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.fragmentContainer = fragmentContainer;
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view hierarchy itself.
    return DataBindingUtil.inflate(inflater, 2131558498, null, false);
  }
}
