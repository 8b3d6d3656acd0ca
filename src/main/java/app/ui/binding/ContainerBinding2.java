/*
 * Holds an image view and a FragmentContainerView plus an AddTableViewModel callback that a
 * concrete subclass binds; inflate creates the binding from a layout resource.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dradaro.AddTableViewModel;

public abstract class ContainerBinding2 extends BindingUtils {

    public static final int NO_ID = 0;

    public AddTableViewModel callback;

    public final AppCompatImageView image;
    public final FragmentContainerView container;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView image,  FragmentContainerView container) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
    }

    public abstract void setCallback(AddTableViewModel dataItem);

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  public static ContainerBinding2 inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, 2131558479, null, false);
  }
}
