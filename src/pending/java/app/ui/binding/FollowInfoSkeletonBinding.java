package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container for five identical skeleton rows; it observes nothing, so its dirty state comes only
 * from rebinds and from its children.
 */
public final class FollowInfoSkeletonBinding extends AbstractEmptyBinding {
  public static final t1.k_2.d_2 sIncludes;

  static {
    sIncludes = new t1.k_2.d_2(6);
    sIncludes.a(0,
        new int[]{1, 2, 3, 4, 5},
        new int[]{R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton, R.layout.item_follow_info_skeleton},
        new String[]{"item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton", "item_follow_info_skeleton"});
  }

  public long mDirtyFlags;
  public final AbstractBinding4 itemOne;
  public final AbstractBinding4 itemTwo;
  public final AbstractBinding4 itemThree;
  public final AbstractBinding4 itemFour;
  public final AbstractBinding4 itemFive;

  public FollowInfoSkeletonBinding(@Nullable t1.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 6, sIncludes, null));
  }

  private FollowInfoSkeletonBinding(t1.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Starting with every bit set makes the first pass treat everything as changed.
    mDirtyFlags = -1L;
    this.itemOne = (AbstractBinding4) bindings[1];
    if (this.itemOne != null) {
      this.itemOne.K = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.itemTwo = (AbstractBinding4) bindings[2];
    if (this.itemTwo != null) {
      this.itemTwo.K = this;
    }
    this.itemThree = (AbstractBinding4) bindings[3];
    if (this.itemThree != null) {
      this.itemThree.K = this;
    }
    this.itemFour = (AbstractBinding4) bindings[4];
    if (this.itemFour != null) {
      this.itemFour.K = this;
    }
    this.itemFive = (AbstractBinding4) bindings[5];
    if (this.itemFive != null) {
      this.itemFive.K = this;
    }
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
    // Each child is asked only after this binding's own flags come back clean, and the first dirty
    // child ends the check.
    if (itemOne.w()) {
      return true;
    }
    if (itemTwo.w()) {
      return true;
    }
    if (itemThree.w()) {
      return true;
    }
    if (itemFour.w()) {
      return true;
    }
    if (itemFive.w()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
    // No slots are observed, so no notification is ever handled.
    return false;
  }

  @Override
  public final void o() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    itemOne.p();
    itemTwo.p();
    itemThree.p();
    itemFour.p();
    itemFive.p();
  }

  @Override
  public final void I(androidx.lifecycle.y_2 lifecycleOwner) {
    super.I(lifecycleOwner);
    itemOne.I(lifecycleOwner);
    itemTwo.I(lifecycleOwner);
    itemThree.I(lifecycleOwner);
    itemFour.I(lifecycleOwner);
    itemFive.I(lifecycleOwner);
  }

  @Override
  public final void y() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses; the children are marked for rebind before the pass
      // is scheduled.
      mDirtyFlags = 0x1L;
    }
    itemOne.y();
    itemTwo.y();
    itemThree.y();
    itemFour.y();
    itemFive.y();
    E();
  }
}
