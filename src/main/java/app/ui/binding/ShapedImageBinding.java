/*
 * Concrete binding that extends AvatarCardBinding, observes nothing and sets only fixed values.
 * Each bind pass calls ViewExtensions.loadImage on the inherited avatar, passing null for most
 * arguments and a drawable resource fetched from the avatar's context. It also clears the
 * inherited label's text.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.poker.ui.ViewExtensions;

/**
 * Binding for shaped image layout
 */
public final class ShapedImageBinding extends AvatarCardBinding {

  /**
   * Maps one layout view id to slot 3 of the array the layout's views are mapped into.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(2131364014, 3);
  }

  public ShapedImageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view,
                            @NonNull ShapeableImageView shapeableImageView,
                            @NonNull ConstraintLayout constraintLayout,
                            @NonNull TextView textView) {
    super(dataBindingComponent, view, shapeableImageView, constraintLayout, textView);
  }

  @Override
  public final boolean onFieldChange(int item, Object object, int localFieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The mask 0x3 includes the 0x2 that invalidateAll sets, so a pass after invalidation
    // re-applies the constant avatar call and the empty label.
    if ((dirtyFlags & 0x3L) != 0L) {
      ShapeableImageView avatar = this.avatar;
      ViewExtensions.loadImage(avatar, null, null, androidx.core.content.ContextCompat.getDrawable(avatar.getContext(), 2131165388), null, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
