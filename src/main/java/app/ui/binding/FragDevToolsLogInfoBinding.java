/*
 * Binds a page that has one text view and no variables. The constructor maps the root and the
 * text, clears their tags and requests a pass, and each pass only clears the pending flag. The
 * page writes the text itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingUtils;

/**
 * The developer tools' log-info page (frag_dev_tools_log_info, mapper case 115): no variables, the page sets the
 * log's text.
 */
public final class FragDevToolsLogInfoBinding extends BindingUtils {
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1.
   */
  public long mDirtyFlags = -1L;
  public final TextView logText;

  public FragDevToolsLogInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragDevToolsLogInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.logText = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    // The tags held the markers that mapBindings used to find these views, so they are cleared
    // once the views are mapped.
    this.logText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
