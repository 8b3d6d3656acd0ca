package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's base of its binding classes: the data-binding runtime's ViewDataBinding, with the
 * members that the app's mapper (io.brivalia.client.DataBinderMapperImpl) calls from outside a
 * binding made public.
 */
public abstract class BindingUtils extends ViewDataBinding {

  protected BindingUtils(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  protected BindingUtils(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** The runtime's included-layouts table, public so that a Kotlin binding's companion can build it. */
  public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
    public IncludedLayouts(int bindingCount) {
      super(bindingCount);
    }
  }

  /** No binding of the app sets a variable by its BR id; each has typed setters. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }

  @Override
  public void setRootTag(View[] views) {
    super.setRootTag(views);
  }

  @Override
  public void setContainedBinding(ViewDataBinding binding) {
    super.setContainedBinding(binding);
  }
}
