package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Wraps three included skeleton rows and only forwards lifecycle, rebind and execute calls to
 * them; it binds no data of its own.
 */
public final class SkeletonTournamentBinding extends IconLabelBinding {
  public static final t1.k_2.d_2 sIncludes;

  static {
    // Five binding slots: 0 is the shimmer root, 1 is the linear layout holding the includes, and
    // 2 to 4 are the three included rows.
    sIncludes = new t1.k_2.d_2(5);
    sIncludes.a(1,
        new int[]{2, 3, 4},
        new int[]{R.layout.skeleton_list_item_tournament, R.layout.skeleton_list_item_tournament, R.layout.skeleton_list_item_tournament},
        new String[]{"skeleton_list_item_tournament", "skeleton_list_item_tournament", "skeleton_list_item_tournament"});
  }

  public long mDirtyFlags;

  public SkeletonTournamentBinding(@Nullable t1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 5, sIncludes, null));
  }

  private SkeletonTournamentBinding(t1.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyBinding2) bindings[2]
        , (EmptyBinding2) bindings[3]
        , (EmptyBinding2) bindings[4]
        );
    // Starting with every bit set makes the first pass treat everything as changed.
    mDirtyFlags = -1L;
    if (icon != null) {
      // Setting the parent on each child lets a change inside a child bubble up to this binding.
      icon.K = this;
    }
    if (container != null) {
      container.K = this;
    }
    if (label != null) {
      label.K = this;
    }
    ((ShimmerLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    K(root);
    y();
  }

  @Override
  public final boolean w() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are asked only when this binding is clean, so dirty state anywhere in the tree gets
    // a pass.
    if (icon.w()) {
      return true;
    }
    if (container.w()) {
      return true;
    }
    if (label.w()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstItem(fieldId);
      case 1 :
        return onChangeSecondItem(fieldId);
      case 2 :
        return onChangeThirdItem(fieldId);
    }
    return false;
  }
  /**
   * Only an _all notification marks the slot dirty; notifications for single fields are reported
   * as unhandled.
   */
  public final boolean onChangeFirstItem(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondItem(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdItem(int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void o() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // There is nothing to set here; the pass simply runs each child's own pending bindings.
    icon.p();
    container.p();
    label.p();
  }

  @Override
  public final void I(androidx.lifecycle.y_2 lifecycleOwner) {
    // The lifecycle owner is passed to every include so its observers follow the same lifecycle.
    super.I(lifecycleOwner);
    icon.I(lifecycleOwner);
    container.I(lifecycleOwner);
    label.I(lifecycleOwner);
  }

  @Override
  public final void y() {
    synchronized (this) {
      // The children are marked for rebind before E(), so the pass that gets scheduled finds them
      // dirty as well.
      mDirtyFlags = 0x8L;
    }
    icon.y();
    container.y();
    label.y();
    E();
  }
}
