package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingUtils;
import app.ui.binding.PlainViewBinding;

/**
 * Binding of layout_network_error_overlay, which the mapper creates and the host screen's binding
 * includes as a PlainViewBinding: a root view and no variables, so binding only keeps its flags.
 */
public class LayoutNetworkErrorOverlayBindingImpl extends PlainViewBinding {
  public long mDirtyFlags;

  public LayoutNetworkErrorOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ((View) BindingUtils.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
