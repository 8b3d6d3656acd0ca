/*
 * Binds a placeholder layout that has no model. The only captured view is the root ShimmerLayout,
 * and the only binding work is attaching a shimmer state listener on a pass that follows
 * invalidateAll.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding4 extends PlainBindingBase {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Views at slots 1 to 4 have ids only; they are mapped but never bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balance1, 1);
    sViewsWithIds.put(R.id.header1, 2);
    sViewsWithIds.put(R.id.horizontalScrollView2, 3);
    sViewsWithIds.put(R.id.avatar1, 4);
  }

  public final ShimmerLayout shimmerLayout;

  public long mDirtyFlags = -1;

  public ShimmerBinding4(DataBindingComponent component, View rootView) {
    // Uses five slots, the root ShimmerLayout at 0 plus the four id-only views, and has no
    // includes.
    final Object[] bindings = BindingUtils.mapBindings(component, rootView, 5, null, sViewsWithIds);
    super(component, rootView, 0);
    this.shimmerLayout = (ShimmerLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observables are registered, so every field change is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only when invalidateAll set the bit; a rebind without that bit does
    // nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewExtensions.attachShimmerStateListener(this.shimmerLayout);
    }
  }
}
