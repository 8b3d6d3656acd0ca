/*
 * Concrete binding for a layout built around a ShimmerLayout, with no variables and no observed
 * fields. Construction maps the layout's views, clears the shimmer view's tag, tags the root and
 * schedules one pass through invalidateAll. executeBindings then only clears the dirty bits.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for shimmer placeholder layout
 */
public final class ShimmerPlaceholderBinding extends BaseBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts as -1 so every bit reads as dirty until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(2131364004, 1);
    VIEW_IDS.put(2131362448, 2);
    VIEW_IDS.put(2131362143, 3);
    VIEW_IDS.put(2131363318, 4);
  }

  public ShimmerPlaceholderBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
    // mapBindings fills a five-slot array: VIEW_IDS places four view ids at slots 1 to 4, and the
    // ShimmerLayout is read from slot 0.
    this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
  }

  // Receives the views mapped from the layout before the superclass is set up
  private ShimmerPlaceholderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
    super(dataBindingComponent, view, 0);
    ((ShimmerLayout) objects[0]).setTag(null);
    setRootTag(view);
    // Sets dirtyFlags to 0x1, overwriting the initial -1, and requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int item, Object object, int localFieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
